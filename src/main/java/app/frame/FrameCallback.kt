/* Frame callbacks by kind, run with the frame's time; kind 22 only marks that a frame passed. */
package app.frame

class FrameCallback(private val kind: Int) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) = Unit
}
