/*
 * The screensaver's clock overlay on the headless tree: the time, the date, the forecast (the
 * screensaver model's report when it has one, else the weather the app last read) and the name of
 * the film behind, when the film model knows it.
 * supportsLiveWallpaper tells whether films may play behind it: not on a low-memory device.
 */
package app.wallpaper

import android.app.ActivityManager
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import headless.Tree
import java.time.LocalDateTime
import weather.WeatherReport

fun supportsLiveWallpaper(context: Context): Boolean {
    val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
    return am == null || !am.isLowRamDevice
}

/** The forecast line: the report's reading when given, else the app's weather line. */
internal fun forecastText(report: WeatherReport?): String? =
    report?.weather?.let { "${it.celsius}° ${it.kind}" } ?: weatherText()

fun ClockOverlay(screensaverMode: Boolean, items: List<*>?, time: LocalDateTime, forecast: Any?, filmModel: FilmModel?,
        composer: Composer, changed: Int, defaults: Int) {
    val report = ((forecast as? State<*>)?.value ?: forecast) as? WeatherReport
    val node = Tree.openNode(composer, "Clock")
    node.text = TimeFormatter.timeText(time, composer)
    Tree.leaf(composer, "Text", formatDate(time))
    forecastText(report)?.let { Tree.leaf(composer, "Text", it) }
    val film = when (filmModel) {
        is LiveFilmModel -> filmModel.title()
        is ScanFilmModel -> filmModel.title()
        else -> null
    }
    if (film != null) Tree.leaf(composer, "Text", film)
    Tree.closeNode(composer)
}
