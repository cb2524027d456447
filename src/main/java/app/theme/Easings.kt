/*
 * The app's motion curves. The other holders (app.motion.Easings, EasingCurves, Motion,
 * MotionTokens, theme.Easings, theme.Motion, G2.e_2) hand these same curves on.
 */
package app.theme

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing
import app.animation.spec.EasingCurve

/** A cubic Bézier curve, as an EasingCurve (the Java files' name for Easing). */
class Curve(a: Float, b: Float, c: Float, d: Float) : EasingCurve, Easing by CubicBezierEasing(a, b, c, d)

object Easings {
    @JvmField val standard: EasingCurve = Curve(0.2f, 0f, 0f, 1f)
    @JvmField val STANDARD: EasingCurve = standard
    @JvmField val decelerate: EasingCurve = Curve(0f, 0f, 0.2f, 1f)
    @JvmField val emphasized: EasingCurve = Curve(0.3f, 0f, 0.1f, 1f)
    @JvmField val smooth: EasingCurve = Curve(0.4f, 0f, 0.2f, 1f)
}

object EasingCurves {
    @JvmField val Standard: EasingCurve = Easings.standard
    @JvmField val Decelerate: EasingCurve = Easings.decelerate
}

object Motion {
    @JvmField val STANDARD_EASING: EasingCurve = Easings.standard

    @JvmStatic fun standardEasing(): EasingCurve = Easings.standard
}

object MotionTokens {
    @JvmField val standardEasing: EasingCurve = Easings.standard
    @JvmField val emphasizedEasing: EasingCurve = Easings.emphasized
}
