/*
 * The screensaver's ambient layer over the wallpaper, shown only in the screensaver: the node's
 * text is the chosen source (the screensaver's own, else the wallpaper's); below it the clock
 * and the caption (what the picture behind is: the source's description, else the chosen
 * source's title), each as the screensaver settings have it. It needs a device that can play films
 * behind it (see supportsLiveWallpaper).
 */
package app.wallpaper

import android.content.Context
import androidx.compose.runtime.Composer
import app.coins.AerialSettingsStore
import app.kids.AerialSourceDefaults
import headless.Tree
import java.time.LocalDateTime
import ui.effects.SkipLayers

fun isSupported(context: Context): Boolean = supportsLiveWallpaper(context)

fun ambientLayer(screensaver: Boolean, apps: List<*>?, time: LocalDateTime, mode: Any?, source: AmbientSource?,
        composer: Composer, changed: Int, defaults: Int) {
    SkipLayers.layer(composer, "ambient") {
        if (!screensaver) return@layer
        val chosen = AerialSourceDefaults.currentSourceId()
        val node = Tree.openNode(composer, "Ambient")
        node.text = chosen
        if (AerialSettingsStore.getScreensaverClock()) Tree.leaf(composer, "Clock", TimeFormatter.timeText(time, composer))
        if (AerialSettingsStore.getScreensaverCaption()) {
            Tree.leaf(composer, "Caption", source?.describe() ?: AerialSourceDefaults.currentSource().title)
        }
        Tree.closeNode(composer)
    }
}
