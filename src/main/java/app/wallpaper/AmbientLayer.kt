/*
 * The screensaver's ambient layer over the wallpaper: the time and what the picture behind is
 * (the source's description), shown only in the screensaver. It needs a device that can play films
 * behind it (see supportsLiveWallpaper).
 */
package app.wallpaper

import android.content.Context
import androidx.compose.runtime.Composer
import headless.Tree
import java.time.LocalDateTime
import ui.effects.SkipLayers

fun isSupported(context: Context): Boolean = supportsLiveWallpaper(context)

fun ambientLayer(screensaver: Boolean, apps: List<*>?, time: LocalDateTime, mode: Any?, source: AmbientSource?,
        composer: Composer, changed: Int, defaults: Int) {
    if (!screensaver) return
    if (SkipLayers.skips("ambient")) return
    val node = Tree.openNode(composer, "Ambient")
    node.text = TimeFormatter.timeText(time, composer)
    source?.describe()?.let { Tree.leaf(composer, "Text", it) }
    Tree.closeNode(composer)
}
