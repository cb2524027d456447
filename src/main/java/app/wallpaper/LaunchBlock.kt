/*
 * PointerDispatchHandler kind 2's gesture loop, run in a coroutine scope: each press that is
 * released (not cancelled) is a tap whose position goes to onTap. The draggable's own loop (block)
 * is kept for its controller.
 */
package app.wallpaper

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.PointerInputScope
import app.gesture.awaitGestures
import kotlinx.coroutines.CoroutineScope

class LaunchBlock(
    private val pointerScope: PointerInputScope,
    private val block: n.s_2,
    onDoubleTap: Any?,
    onLongPress: Any?,
    private val onTap: app.state.ReadableCallback,
    completion: Any?,
    defaults: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pointerScope.awaitGestures {
            awaitFirstDown()
            val up = waitForUpOrCancellation()
            if (up != null) onTap.invoke(up.position)
        }
    }
}
