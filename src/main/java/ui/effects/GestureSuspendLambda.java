/*
 * The press callback PointerGestureHandler gives the tap detector: it waits in the press scope
 * until the pointer is released or the press is cancelled.
 */
package ui.effects;

import androidx.compose.foundation.gestures.PressGestureScope;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

public final class GestureSuspendLambda implements Function3 {
    public final GestureScope scope;
    public final int kind;

    public GestureSuspendLambda(GestureScope scope, Continuation continuation, int kind) {
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object pressScope, Object offset, Object continuation) {
        return ((PressGestureScope) pressScope).tryAwaitRelease((Continuation) continuation);
    }
}
