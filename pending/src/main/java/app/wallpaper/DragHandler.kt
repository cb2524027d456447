/* The updates of a drag: each delta from the node moves the scope and the session's target, while the job is active. */
package app.wallpaper

import app.gesture.DragNode
import app.gesture.DragScope
import app.gesture.DragSession
import kotlinx.coroutines.Job

class DragHandler(
    private val node: DragNode,
    private val session: DragSession,
    private val job: Job,
    private val scope: DragScope,
) : suspend () -> Unit {
    override suspend fun invoke() {
        for (delta in node.events) {
            if (!job.isActive) break
            scope.dragBy(delta)
            session.target += delta
        }
    }
}
