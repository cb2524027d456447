/* The end of a drag by kind; kind 8 drops the deltas still queued and sends the target back to the start. */
package app.state

import app.gesture.DragNode
import app.gesture.DragSession
import app.gesture.DragStart

class DragEndHandler(
    private val node: DragNode,
    private val session: DragSession,
    private val start: DragStart,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        while (node.events?.tryReceive()?.isSuccess == true) Unit
        if (kind == 8) session.target = DragNode.targetFor(node, start)
    }
}
