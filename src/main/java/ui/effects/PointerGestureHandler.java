/*
 * Installs a pointer-input gesture only when enabled. It passes B0_2.d a GestureSuspendLambda over
 * the scope and a kind-0 StateSetterAction over the target and state.
 */
package ui.effects;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import o.B0_2;

public final class PointerGestureHandler implements PointerInputEventHandler {
    public final boolean enabled;
    public final GestureScope scope;
    public final T.t_2 target;
    public final MutableState state;

    public PointerGestureHandler(boolean enabled, GestureScope scope, T.t_2 target, MutableState state) {
        this.enabled = enabled;
        this.scope = scope;
        this.target = target;
        this.state = state;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        // When disabled, nothing is installed and Unit is returned at once.
        if (this.enabled) {
            Object object = B0_2.d(pointerInputScope, null, new GestureSuspendLambda(this.scope, null, 0), new StateSetterAction(pointerInputScope, this.target, this.state), continuation, 3);
            // COROUTINE_SUSPENDED is passed back unchanged so the caller resumes later through the
            // continuation; any other result ends as Unit.
            if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return object;
            }
        }
        return Unit.INSTANCE;
    }
}
