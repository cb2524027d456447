/* The motion curves under the names theme uses (see app.theme.Easings). */
package theme

import androidx.compose.animation.core.Easing

object Easings {
    @JvmField val standard: Easing = app.theme.Easings.standard
}

object Motion {
    @JvmField val standard: Easing = app.theme.Easings.standard
    @JvmField val emphasized: Easing = app.theme.Easings.emphasized
}
