/*
 * Handles pointer input in one of two modes chosen by kind. Kind 0 runs a drag detector whose drag
 * callback is a kind 0 ComposeBlock, so drag distance becomes steps sent to arg, with the step
 * count read from modifier. The default runs tap detection with a callback built from a
 * HomeViewModel and the same state.
 */
package app.personalize;

import app.actions.TwoValueCallback;
import C.h0_2;

import app.home.HomeViewModel;

import pointer.PointerInputEventHandler;

import o.B0_2;

public final class PointerHandler implements PointerInputEventHandler {
    public final int kind;
    public final Object arg;
    public final h0_2 modifier;

    public PointerHandler(Object arg, h0_2 state, int kind) {
        this.kind = kind;
        this.arg = arg;
        this.modifier = state;
    }

    @Override
    public final Object invoke(g0.v_2 pointerScope, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                // A fresh accumulator per invoke, so leftover distance never carries from one run
                // of the handler into the next.
                kotlin.jvm.internal.Ref.FloatRef accumulated = new kotlin.jvm.internal.Ref.FloatRef();
                DragDistanceReset startCallback = new DragDistanceReset(8, accumulated);
                ComposeBlock composeBlock = new ComposeBlock(accumulated, pointerScope, (m3.c_2) this.arg, this.modifier, 0);
                float slop = o.v_2.a;
                n.N_2 firstHolder = new n.N_2(2);
                n.N_2 secondHolder = new n.N_2(2);
                Object result = o.h0_2.d(pointerScope, new o.t_2(startCallback, composeBlock, firstHolder, secondHolder, null), continuation);
                if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = kotlin.Unit.INSTANCE;
                }
                // Returns the suspended marker while the detector waits, and unit once it
                // finishes.
                return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
            default:
                Object tapResult = B0_2.d(pointerScope, null, null, new TwoValueCallback((HomeViewModel) this.arg, 9, this.modifier), continuation, 7);
                return tapResult == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? tapResult : kotlin.Unit.INSTANCE;
        }
    }
}
