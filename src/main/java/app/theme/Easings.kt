/*
 * The app's motion curves. The other holders (app.motion.Easings, EasingCurves, Motion,
 * MotionTokens, theme.Easings, theme.Motion) hand these same curves on.
 */
package app.theme

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing
import app.animation.spec.EasingCurve

/** A cubic Bézier curve, also under the Java files' names for Easing (EasingCurve). */
class Curve(a: Float, b: Float, c: Float, d: Float) : EasingCurve, Easing by CubicBezierEasing(a, b, c, d)

object Easings {
    @JvmField val standard: Curve = Curve(0.2f, 0f, 0f, 1f)
    @JvmField val STANDARD: Curve = standard
    @JvmField val decelerate: Curve = Curve(0f, 0f, 0.2f, 1f)
    @JvmField val emphasized: Curve = Curve(0.3f, 0f, 0.1f, 1f)
    @JvmField val smooth: Curve = Curve(0.4f, 0f, 0.2f, 1f)
}

object EasingCurves {
    @JvmField val Standard: Curve = Easings.standard
    @JvmField val Decelerate: Curve = Easings.decelerate
}

object Motion {
    @JvmField val STANDARD_EASING: Curve = Easings.standard

    @JvmStatic fun standardEasing(): Curve = Easings.standard
}

object MotionTokens {
    @JvmField val standardEasing: Curve = Easings.standard
    @JvmField val emphasizedEasing: Curve = Easings.emphasized
}
