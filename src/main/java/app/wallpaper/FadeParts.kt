/*
 * The fade inputs' readings for FadeAnimator and StateUpdater. The callbacks come typed as
 * () -> Unit; the ones that give a value are read for it (a number), the others only run.
 * computeProgress: how much of a cross-fade a switch gets (0 when fades are off; below 0.05 the
 * switch is instant). FadeStateReader: true once the animation's progress, less the silence
 * offset, has come to its end (or gives no number), so a waiting switch may go on.
 */
package app.wallpaper

private fun number(read: () -> Unit): Float? = ((read as () -> Any?).invoke() as? Number)?.toFloat()

fun computeProgress(setAnimation: () -> Unit, speed: Float, fadeMode: Boolean, getAnimation: () -> Unit,
        callback: () -> Unit, overlay: () -> Unit): Float {
    if (!fadeMode) return 0f
    return ((number(getAnimation) ?: 1f) * speed).coerceIn(0f, 1f)
}

class FadeStateReader(
    private val silenceOffset: Float,
    private val frameProvider: Any?,
    private val lastSequenceIndex: () -> Unit,
    private val animProgress: () -> Unit,
    private val permChecker: () -> Unit,
    private val overlay: () -> Unit
) : () -> Boolean {
    override fun invoke(): Boolean {
        val progress = number(animProgress) ?: return true
        return progress - silenceOffset >= 1f - 1e-3f
    }
}
