/*
 * The clock's texts and the plain clock composables on the headless tree. A clock is a "Clock"
 * node whose text is the time; below it a "Text" node with the date and, once a reading is known,
 * one with the weather (temperature, sky, place), so the printed screen shows what a person
 * reads. TimeWidgets.onIntentReceived moves a clock state on at the time broadcasts.
 */
package app.wallpaper

import android.content.Context
import android.content.Intent
import android.text.format.DateFormat
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.weather.WeatherState
import headless.Tree
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

private val HOURS_24 = DateTimeFormatter.ofPattern("HH:mm")
private val HOURS_12 = DateTimeFormatter.ofPattern("h:mm")
private val DATE = DateTimeFormatter.ofPattern("EEEE, d MMMM", Locale.getDefault())

/** The panel's clock text: 24-hour or 12-hour as the system is set (DateFormat.is24HourFormat). */
@Composable
fun formatClock(time: LocalDateTime): String =
    time.format(if (DateFormat.is24HourFormat(LocalContext.current)) HOURS_24 else HOURS_12)

fun formatDate(time: LocalDateTime): String = time.format(DATE)

/** The weather line under a clock, or null while there is no reading. */
fun weatherText(): String? {
    val w = WeatherState.weather.value ?: return null
    val place = WeatherState.place.value
    val range = if (w.high != null && w.low != null) " ${w.low}°/${w.high}°" else ""
    return "${w.celsius}° ${w.kind}$range" + if (place.isNullOrBlank()) "" else " $place"
}

@OptIn(InternalComposeApi::class)
internal fun contextOf(composer: Composer): Context = composer.consume(LocalContext)

/** Emits a clock node: the time, the date and (withWeather) the weather line. */
internal fun emitClock(composer: Composer, kind: String, time: LocalDateTime, timeText: String,
        modifier: Modifier?, withDate: Boolean, withWeather: Boolean) {
    val node = Tree.openNode(composer, kind)
    node.text = timeText
    if (modifier != null) node.modifier = modifier
    if (withDate) Tree.leaf(composer, "Text", formatDate(time))
    if (withWeather) weatherText()?.let { Tree.leaf(composer, "Text", it) }
    Tree.closeNode(composer)
}

object TimeFormatter {
    @JvmStatic
    fun timeText(time: LocalDateTime, composer: Composer): String =
        time.format(if (DateFormat.is24HourFormat(contextOf(composer))) HOURS_24 else HOURS_12)

    @JvmStatic
    fun dateText(time: LocalDateTime, composer: Composer): String = formatDate(time)
}

object TimeWidgets {
    /** Takes the time again on the broadcasts that change what a clock shows. */
    @JvmStatic
    fun onIntentReceived(state: MutableState<in LocalDateTime>, intent: Intent) {
        when (intent.action) {
            Intent.ACTION_TIME_TICK, Intent.ACTION_TIME_CHANGED, Intent.ACTION_TIMEZONE_CHANGED,
            Intent.ACTION_DATE_CHANGED, Intent.ACTION_SCREEN_ON -> state.value = LocalDateTime.now()
        }
    }

    /** The overlay clock: time, date and weather; scale and visible do not change its text. */
    @JvmStatic
    fun clock(time: LocalDateTime, modifier: Modifier?, onRight: Boolean, scale: Function0<*>?,
            screensaver: Boolean, visible: Boolean, composer: Composer, changed: Int, defaults: Int) {
        emitClock(composer, "Clock", time, TimeFormatter.timeText(time, composer), modifier, true, true)
    }
}

object ClockComposables {
    /** A clock for a schedule row: the row's date label (when given) and the time. */
    @JvmStatic
    fun clock(date: String?, time: LocalDateTime, enabled: Boolean, loop: Boolean, composer: Composer,
            changed: Int, defaults: Int) {
        val node = Tree.openNode(composer, "Clock")
        node.text = TimeFormatter.timeText(time, composer)
        if (date != null) Tree.leaf(composer, "Text", date)
        Tree.closeNode(composer)
    }
}
