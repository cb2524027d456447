/* A fade that waits delay ms and then runs for duration ms on easing. */
package app.motion

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween

class DividerStyle(duration: Int, delay: Int, easing: Easing) : FiniteAnimationSpec<Float> by tween(duration, delay, easing)
