/*
 * The home shelf's scroll effects (launched effects and gesture handlers of HomeScreenKt) and the
 * background layer's. The shelf's scroll is an Animatable in px (0 = first row at the top of the
 * visible rows); headless, its animations snap. The effects take the coroutine scope and the
 * continuation the way LaunchedEffect and the scrollable modifier hand them over.
 */
package app.wallpaper

import androidx.compose.animation.core.calculateTargetValue
import androidx.compose.runtime.MutableState
import animation.Animatable
import animation.DecaySpec
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private fun Animatable.px(): Float = (value() as Number).toFloat()

/** Keeps the scroll between 0 and the last row's scroll, pulling it back when rows went away. */
class ScrollClampEffect(
    @JvmField val shelfScroll: Animatable,
    @JvmField val maxScroll: Float,
    @JvmField val completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        shelfScroll.lowerBound = 0f
        shelfScroll.upperBound = maxScroll
        if (shelfScroll.px() > maxScroll) shelfScroll.snapTo(maxScroll)
        return Unit
    }
}

/** Scrolls the shelf to the focused row's scroll, unless a manual scroll is under way. */
class ShelfScrollEffect(
    @JvmField val reducedMotion: Boolean,
    @JvmField val shelfScroll: Animatable,
    @JvmField val rowScroll: Float,
    @JvmField val scrolling: MutableState<Any?>,
    @JvmField val completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if (scrolling.value == true) return Unit
        if (reducedMotion) shelfScroll.snapTo(rowScroll) else shelfScroll.animateTo(rowScroll)
        return Unit
    }
}

/**
 * A drag's delta moves the shelf: dragging up (a negative delta) scrolls it up. The scroll is
 * marked manual, so the row effect leaves it alone; the whole delta is consumed.
 */
class ShelfScrollDelta(
    @JvmField val scope: CoroutineScope,
    @JvmField val scrolling: MutableState<Any?>,
    @JvmField val shelfScroll: Animatable,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(delta: Any?): Any? {
        val d = (delta as Number).toFloat()
        scrolling.value = true
        scope.launch { shelfScroll.snapTo(shelfScroll.c(shelfScroll.px() - d)) }
        return d
    }
}

/**
 * At the end of a drag the shelf coasts on with the drag's speed along the decay curve (with
 * reduced motion it stops where it is), within the scroll's bounds.
 */
class ShelfFlingHandler(
    @JvmField val reducedMotion: Boolean,
    @JvmField val shelfScroll: Animatable,
    @JvmField val decay: DecaySpec,
    @JvmField val completion: Continuation<*>?,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, velocity: Any?, continuation: Any?): Any? {
        if (reducedMotion) return Unit
        val target = decay.calculateTargetValue(shelfScroll.px(), -(velocity as Number).toFloat())
        shelfScroll.animateTo(shelfScroll.c(target))
        return Unit
    }
}

/**
 * When the screensaver asks for the hint, the background layer is brought fully in and the hint
 * stays for six seconds; then it is marked shown, so it is not shown again in this screensaver.
 */
class HintEffect(
    @JvmField val requested: Boolean,
    @JvmField val layerProgress: Animatable,
    @JvmField val shown: MutableState<Any?>,
    @JvmField val completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    private val body: suspend () -> Unit = {
        if (requested) {
            layerProgress.animateTo(1f)
            delay(6000L)
            shown.value = true
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (body as (Continuation<Unit>) -> Any?).invoke(continuation as Continuation<Unit>)
}

/** A new wallpaper source starts its layer from nothing; the layer brings itself in when ready. */
class LiveRestartEffect(
    @JvmField val layerProgress: Animatable,
    @JvmField val completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        layerProgress.snapTo(0f)
        return Unit
    }
}
