/*
 * The screensaver's clock faces on the headless tree: a "Clock" node with the time, the date and
 * the weather, and its fade (the face's overlay animation, handlers.AnimCommand) as a note; it
 * takes no focus. The glow and frost sizes are the dp the screensaver's film grid and frosted
 * backdrop reserve around the clock.
 */
package app.wallpaper

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import headless.Mods
import headless.Tree
import java.time.LocalDateTime

object ClockFace {
    @JvmField val GlowSpread = 24f
    @JvmField val GlowDrop = 32f
    @JvmField val FrostRadius = 28f

    private fun face(time: LocalDateTime, modifier: Modifier?, fade: Function0<*>?, composer: Composer) {
        val node = Tree.openNode(composer, "Clock")
        node.text = TimeFormatter.timeText(time, composer)
        node.modifier = (modifier ?: Modifier).then(Mods.Note("fade", fade))
        Tree.leaf(composer, "Text", formatDate(time))
        weatherText()?.let { Tree.leaf(composer, "Text", it) }
        Tree.closeNode(composer)
    }

    /** A picture of a layer: nothing is recorded on the headless tree, so there is none. */
    @JvmStatic
    fun capture(layer: layers.Layer?): graphics.ImageBitmap? = null

    /** The clock's frosted backdrop: the picture softened over the area (see GlowStyles.createGlow). */
    @JvmStatic
    fun frost(image: graphics.ImageBitmap?, size: Long, area: app.cover.CoverArt, radiusPx: Float, widthPx: Float,
            ring: Boolean): graphics.ImageBitmap? =
        GlowStyles.createGlow(image, size, area, radiusPx, widthPx, ring)

    @JvmStatic
    fun LandscapeClock(time: LocalDateTime, modifier: Modifier?, compact: Boolean, fade: Function0<*>?,
            style: Any?, showHint: Boolean, composer: Composer, changed: Int, defaults: Int) =
        face(time, modifier, fade, composer)

    @JvmStatic
    fun PortraitClock(time: LocalDateTime, modifier: Modifier?, fade: Function0<*>?, style: Any?,
            composer: Composer, changed: Int) = face(time, modifier, fade, composer)
}
