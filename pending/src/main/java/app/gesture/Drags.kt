/*
 * A drag along one axis (runDrag in ServiceBoostProbe.kt): the node's events are the deltas the
 * gesture detector reports, the scope moves by each one, the session holds the offset aimed at.
 */
package app.gesture

import kotlinx.coroutines.channels.Channel

class DragStart(@JvmField val offset: Float)

fun interface DragScope {
    fun dragBy(delta: Float)
}

class DragNode(@JvmField val axis: Int) {
    @JvmField val events = Channel<Float>(Channel.UNLIMITED)

    companion object {
        /** A drag aims first at where it started. */
        @JvmStatic
        fun targetFor(node: DragNode, start: DragStart): Float = start.offset
    }
}

class DragSession {
    @JvmField var target = 0f

    /** Runs the updates until they end, then the end handler, even when cancelled. */
    suspend fun drag(update: suspend () -> Unit, end: () -> Unit) {
        try {
            update()
        } finally {
            end()
        }
    }
}
