/* A press handler (kind 1: DragGestureHandler's onPress): the press state is true while the pointer is down. */
package app.gesture

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset

class GestureLambda(private val pressState: C.h0_2<Any?>, completion: Any?, private val kind: Int) :
    suspend (PressGestureScope, Offset) -> Unit {
    override suspend fun invoke(scope: PressGestureScope, offset: Offset) {
        pressState.value = true
        try {
            scope.tryAwaitRelease()
        } finally {
            pressState.value = false
        }
    }
}
