/*
 * The home screen's chrome on the headless tree: the clocks (small, large, and the one in the
 * status pill), the backdrop picture behind the shelf and its frosted overlay. rememberClock keeps
 * the time in a state that the time broadcasts move on (TIME_TICK, TIME_SET, TIMEZONE_CHANGED,
 * SCREEN_ON) while the home screen is composed and its lifecycle started. Each layer named in
 * SkipLayers is left out, and the weather line too while the showWeather setting is off.
 */
package app.wallpaper

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.coins.AerialSettingsStore
import androidx.compose.ui.Modifier
import geometry.Rect
import graphics.ImageBitmap
import headless.Mods
import headless.Tree
import java.time.LocalDateTime
import ui.effects.SkipLayers

// How far the shelf's frosted area reaches past the tiles, in dp.
@JvmField val SHELF_INSET_X = 24f
@JvmField val SHELF_INSET_Y = 20f

/**
 * The clock's time, remembered with the composition; the time effect (EffectLambda kind 2) ties
 * a TimeBroadcastReceiver to the owner's lifecycle, registered while it is started.
 */
@OptIn(InternalComposeApi::class)
fun rememberClock(composer: Composer): app.state.MutableState {
    var state = composer.rememberedValue()
    if (state !is app.state.MutableState) {
        state = runtime.ComposeRuntime.mutableStateOf(LocalDateTime.now())
        composer.updateRememberedValue(state)
    }
    val lifecycle = composer.consume(LocalLifecycleOwner).lifecycle
    app.state.ComposeHelpers.disposableEffect(lifecycle,
        EffectLambda(lifecycle, state, contextOf(composer), 2), composer)
    return state
}

/** Whether the clocks and the pill show the weather line. */
private fun showsWeather(): Boolean = AerialSettingsStore.getShowWeather() && !SkipLayers.skips("weather")

/** The small clock: time and weather. */
fun clock(time: LocalDateTime, modifier: Modifier?, alpha: Function0<*>?, screensaver: Boolean,
        composer: Composer, changed: Int) {
    SkipLayers.layer(composer, "clock") {
        emitClock(composer, "Clock", time, TimeFormatter.timeText(time, composer), modifier, false, showsWeather())
    }
}

/** The large clock: time, date and weather. */
fun largeClock(time: LocalDateTime, modifier: Modifier?, onRight: Boolean, scale: Function0<*>?,
        screensaver: Boolean, visible: Boolean, composer: Composer, changed: Int, defaults: Int) {
    SkipLayers.layer(composer, "clock") {
        emitClock(composer, "Clock", time, TimeFormatter.timeText(time, composer), modifier, true, showsWeather())
    }
}

/** The status pill: the time, focusable, opening its panel on click and taking keys. */
fun statusPill(time: LocalDateTime, info: Any?, raised: Boolean, interactive: Boolean, focus: Any?,
        onKey: Function1<Any?, Any?>?, onClick: Function0<*>?, modifier: Modifier?, composer: Composer,
        changed: Int) {
    var m: Modifier = modifier ?: Modifier
    if (interactive) {
        m = m.then(Mods.Focus(focus, null))
        if (onClick != null) m = m.then(Mods.Click { onClick.invoke(); Unit })
        if (onKey != null) m = m.then(Mods.Key { onKey.invoke(it) == true })
    }
    SkipLayers.layer(composer, "status") {
        val node = Tree.openNode(composer, "Pill")
        node.text = TimeFormatter.timeText(time, composer)
        node.modifier = m
        if (showsWeather()) weatherText()?.let { Tree.leaf(composer, "Text", it) }
        Tree.closeNode(composer)
    }
}

/**
 * The picture behind the shelf. The node's text is the wallpaper source's id; the picture shown
 * (the live clip's frame, else the wallpaper, else the preview) rides on it as a note.
 */
fun backdrop(bitmap: ImageBitmap?, blurred: ImageBitmap?, shelfClip: Rect?, scroll: Function0<*>?,
        shelfOffset: Float, progress: Function0<*>?, hasVideo: Boolean, film: Function0<*>?, fade: Function0<*>?,
        blurLayer: ImageBitmap?, preview: ImageBitmap?, previewX: Function0<*>?, previewY: Function0<*>?,
        lift: Function0<*>?, sourceId: String?, waitingForClip: Boolean, liveBitmap: ImageBitmap?,
        composer: Composer, changed: Int, defaults: Int) {
    val shown = liveBitmap ?: bitmap ?: preview
    SkipLayers.layer(composer, "shelf") {
        val node = Tree.openNode(composer, "Backdrop")
        node.text = sourceId
        if (shown != null) node.modifier = Modifier.then(Mods.Note("image", shown))
        Tree.closeNode(composer)
    }
}

/** The frosted copy of the wallpaper laid over the home screen; nothing while there is none. */
fun backdropOverlay(bitmap: ImageBitmap?, frost: Function0<*>?, veil: Function0<*>?, composer: Composer,
        changed: Int) {
    SkipLayers.layer(composer, "blur") {
        if (bitmap != null) Tree.leaf(composer, "Image", null).modifier = Modifier.then(Mods.Note("frost", bitmap))
    }
}
