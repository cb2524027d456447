/*
 * A pointer-input handler that keeps no state and is shared through INSTANCE. It passes B0_2.d a
 * GestureCallback of kind 12, with null in the second and third slots and 7 as the last argument.
 */
package ui.effects;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import o.B0_2;

import ui.gestures.GestureCallback;

public final class DefaultPointerHandler implements PointerInputEventHandler {
    public static final DefaultPointerHandler INSTANCE = new DefaultPointerHandler();

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        Object object = B0_2.d(pointerInputScope, null, null, new GestureCallback(12), continuation, 7);
        // The suspension marker is returned as it is; any other result becomes Unit.
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return Unit.INSTANCE;
    }
}
