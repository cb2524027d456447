/*
 * Runs one scroll animation on a U_2 with a critically damped spring, which does not overshoot.
 */
package app.personalize

import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.animateScrollBy
import n.U_2

/** Scrolls [state] by [distance], backwards when [forward] is false. */
suspend fun OffsetAnimation(
    state: U_2,
    forward: Boolean,
    distance: Float,
) {
    // For example, a distance of 120 with forward false scrolls by -120.
    val offset = if (!forward) -distance else distance
    state.animateScrollBy(offset, spring(dampingRatio = 1f, stiffness = 500f))
}
