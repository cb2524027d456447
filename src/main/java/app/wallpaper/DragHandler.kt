/* The updates of a drag: each delta from the node moves the scope and the session's target, while the job is active. */
package app.wallpaper

import app.gesture.DragCancelled
import app.gesture.DragDelta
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
        val events = node.events ?: return
        for (event in events) {
            if (!job.isActive || event === DragCancelled) break
            val delta = (event as? DragDelta)?.pixels ?: continue
            scope.dragBy(delta)
            session.target += delta
        }
    }
}
