/*
 * Stands for Compose foundation's drag gesture internals (DragGestureNode, DragEvent, the anchored
 * drag session and its scope, awaitEachGesture and the drag detection loop) under the names the
 * app uses. Real pointer input never arrives on the headless composer, so these run only when a
 * real pointer input scope drives them; they hand on to foundation's public pointer API.
 */
package app.gesture

import kotlinx.coroutines.channels.Channel

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.drag
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.positionChange
import app.pointer.PointerTracker
import kotlinx.coroutines.channels.SendChannel
import kotlin.math.abs

/** What a drag node reports on its event channel. */
sealed class DragEvent
object DragCancelled : DragEvent()
class DragDelta(@JvmField val pixels: Float) : DragEvent()

/** A pointer change with its movement (a packed Offset) handed to drag callbacks. */
fun interface DragAction {
    fun onDrag(change: PointerInputChange, delta: Long)
}

/** Where a drag began (a packed Offset). */
class DragStart(@JvmField val position: Long)

/** The scope a drag's updates run in: dragBy moves the dragged thing by a delta in pixels. */
interface DragScope {
    fun dragBy(pixels: Float)
}

/** A draggable node: the axis it drags along (null for both) and the channel for its events. */
open class DragNode(@JvmField var axis: Orientation? = null) {
    @JvmField var events: Channel<DragEvent>? = null

    companion object {
        /** The target of a drag from start: its position along the node's axis. */
        @JvmStatic fun targetFor(node: DragNode, start: DragStart): Float {
            val offset = Offset(start.position)
            return if (node.axis == Orientation.Horizontal) offset.x else offset.y
        }
    }
}

/** A drag in progress: its target, and drag, which runs the update and then the end handler. */
open class DragSession {
    @JvmField var target: Float = 0f

    suspend fun drag(onDrag: suspend () -> Unit, onEnd: () -> Unit) {
        try {
            onDrag()
        } finally {
            onEnd()
        }
    }
}

/** awaitEachGesture: the block runs once per gesture, each starting with all pointers up. */
suspend fun PointerInputScope.awaitGestures(block: suspend AwaitPointerEventScope.() -> Unit) = awaitEachGesture(block)

/**
 * One drag: waits for the first press (onStart gets it; tracker follows the pointer), then for the
 * pointer to move past touch slop along axis (onSlop gets that change and the movement past slop),
 * then hands each movement to onDrag until every pointer is up; onEnd learns whether it was
 * cancelled. Returns the movement past slop, or overSlop when the pointer never went past it.
 */
suspend fun AwaitPointerEventScope.awaitDrag(onDrag: DragAction, overSlop: Long, axis: Orientation?,
        tracker: PointerTracker, onEnd: (Boolean) -> Unit, onSlop: DragAction, onStart: (PointerInputChange) -> Unit): Long {
    val down = awaitFirstDown(requireUnconsumed = false)
    tracker.downX = down.position.x; tracker.downY = down.position.y
    tracker.x = down.position.x; tracker.y = down.position.y
    onStart(down)
    val slop = viewConfiguration.touchSlop
    var moved = Offset.Zero
    var pastSlop: PointerInputChange? = null
    while (pastSlop == null) {
        val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: break
        if (!change.pressed) break
        moved += change.positionChange()
        val along = when (axis) { Orientation.Horizontal -> abs(moved.x); Orientation.Vertical -> abs(moved.y); null -> moved.getDistance() }
        if (along > slop) pastSlop = change
    }
    val first = pastSlop ?: run { onEnd(true); return overSlop }
    first.consume()
    onSlop.onDrag(first, moved.packedValue)
    val ended = drag(first.id) { change ->
        tracker.x = change.position.x; tracker.y = change.position.y
        onDrag.onDrag(change, change.positionChange().packedValue)
        change.consume()
    }
    onEnd(!ended)
    return moved.packedValue
}
