/* The frame callback that ScreensaverTask.runDispatch waits on (withFrameNanos): it only marks that a frame went by. */
package app.frame

class Timeout(private val kind: Int) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {}
}
