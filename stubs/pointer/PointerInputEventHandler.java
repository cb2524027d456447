/*
 * androidx.compose.ui.input.pointer.PointerInputEventHandler for the decompiled handlers that take
 * the scope under its R8 name (g0.v_2): the real invoke hands on.
 */
package pointer;

import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;

public interface PointerInputEventHandler extends androidx.compose.ui.input.pointer.PointerInputEventHandler {
    Object invoke(g0.v_2 scope, Continuation continuation);

    @Override
    default Object invoke(PointerInputScope scope, Continuation continuation) {
        return invoke(scope instanceof g0.v_2 ? (g0.v_2) scope : new ScopeView(scope), kbridge.W.cont(continuation));
    }
}
