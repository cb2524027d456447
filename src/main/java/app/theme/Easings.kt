/*
 * The app's motion curves. The other holders (app.motion.Easings, EasingCurves, Motion,
 * MotionTokens, theme.Easings, theme.Motion, G2.e_2) hand these same curves on.
 */
package app.theme

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing

object Easings {
    @JvmField val standard: Easing = CubicBezierEasing(0.2f, 0f, 0f, 1f)
    @JvmField val STANDARD: Easing = standard
    @JvmField val decelerate: Easing = CubicBezierEasing(0f, 0f, 0.2f, 1f)
    @JvmField val emphasized: Easing = CubicBezierEasing(0.3f, 0f, 0.1f, 1f)
    @JvmField val smooth: Easing = CubicBezierEasing(0.4f, 0f, 0.2f, 1f)
}

object EasingCurves {
    @JvmField val Standard: Easing = Easings.standard
    @JvmField val Decelerate: Easing = Easings.decelerate
}

object Motion {
    @JvmField val STANDARD_EASING: Easing = Easings.standard

    @JvmStatic fun standardEasing(): Easing = Easings.standard
}

object MotionTokens {
    @JvmField val standardEasing: Easing = Easings.standard
    @JvmField val emphasizedEasing: Easing = Easings.emphasized
}
