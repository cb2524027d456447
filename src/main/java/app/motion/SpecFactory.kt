/* The tiles' wobble curve (kind 3): eases out past the target and settles back (a "back" ease). */
package app.motion

import androidx.compose.animation.core.Easing
import app.animation.spec.EasingCurve

class SpecFactory(@JvmField val kind: Int) : EasingCurve, Easing {
    override fun transform(fraction: Float): Float {
        val t = fraction - 1f
        return 1f + 2.70158f * t * t * t + 1.70158f * t * t
    }
}
