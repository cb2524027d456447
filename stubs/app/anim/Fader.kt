/*
 * Stands for androidx.compose.animation.core.Animatable<Float> under a readable name, as the
 * Kotlin code uses it (suspend snapTo and animateTo). Animations snap to their target.
 */
package app.anim

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.mutableFloatStateOf

class Fader(initial: Float) {
    private val state = mutableFloatStateOf(initial)

    val value: Float get() = state.floatValue

    suspend fun snapTo(target: Float) { state.floatValue = target }

    suspend fun animateTo(target: Float, spec: AnimationSpec<Float>? = null) { state.floatValue = target }
}
