/*
 * Switches current to source with a cross-fade on fade. Below 0.05 progress the switch is instant
 * with fade snapped to 1; otherwise fade runs from 0 to 1 over 450 ms while targetProvider holds
 * the outgoing value, then is cleared.
 */
package app.wallpaper

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import app.motion.fadeEasing
import kotlinx.coroutines.CoroutineScope

class FadeAnimator(
    val source: Any?,
    val fade: Animatable<Float, AnimationVector1D>,
    val current: MutableState<Any?>,
    private val setAnimation: () -> Unit,
    private val speed: Float,
    private val fadeMode: Boolean,
    private val getAnimation: () -> Unit,
    private val callback: () -> Unit,
    private val overlay: () -> Unit,
    private val targetProvider: MutableState<Any?>
) {
    suspend fun invoke(scope: CoroutineScope) {
        // The identity comparison means an equal but distinct object still triggers a fade.
        if (current.value === source) { return; }
        val easedT = computeProgress(setAnimation, speed, fadeMode, getAnimation, callback, overlay)
        if (easedT < 0.05f) {
            current.value = source
            targetProvider.value = null
            fade.snapTo(1f)
            return;
        }
        // Keeps the outgoing value only while it is still more than half visible.
        val shown = if (fade.value > 0.5f) current.value else null
        // A mostly faded outgoing value keeps the earlier targetProvider value; for example, fade
        // 0.3 leaves it unchanged, while fade 0.8 replaces it with current.
        targetProvider.value = shown ?: targetProvider.value
        current.value = source
        fade.snapTo(0f)
        fade.animateTo(1f, tween(durationMillis = 450, easing = fadeEasing))
        targetProvider.value = null
    }
}
