/*
 * The tile's motion jobs that TileContent.launchAnimations starts on its scope: ZoomAnimation
 * takes the scale to targetX and then settles it at targetY (a press pulse), PanAnimation takes
 * the lift (kind 0) or the drag offset (kind 1) to its target. Animatable (l.c_2) snaps headless.
 */
package app.wallpaper

import kotlin.coroutines.Continuation

class ZoomAnimation(
    private val scale: l.c_2,
    private val targetX: Float,
    private val targetY: Float,
    private val completion: Continuation<Any?>?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        scale.animateTo(targetX)
        scale.animateTo(targetY)
        return Unit
    }
}

class PanAnimation(
    private val animatable: l.c_2,
    private val target: Float,
    private val completion: Continuation<Any?>?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        animatable.animateTo(target)
        return Unit
    }
}
