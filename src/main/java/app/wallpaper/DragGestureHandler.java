/*
 * Pointer input handler that, when enabled, runs o.B0_2.d on the gesture scope with three
 * callbacks. These are a DragStartLambda sharing press, focus, drag and offset state, a
 * GestureLambda on the press state, and an EffectLambda of kind 0 that requests focus and passes
 * the current offset to the stored callback. When disabled, it finishes at once with kotlin.Unit.INSTANCE.
 */
package app.wallpaper;

import pointer.PointerInputEventHandler;
import app.gesture.GestureLambda;

public final class DragGestureHandler implements PointerInputEventHandler {
    public final boolean enabled;
    public final C.h0_2 pressState;
    public final T.t_2 focusRequester;
    public final C.h0_2 dragState;
    public final C.h0_2 offsetState;
    public final C.h0_2 callbackState;

    public DragGestureHandler(boolean enabled, C.h0_2 pressState, T.t_2 focusRequester, C.h0_2 dragState,
            C.h0_2 offsetState, C.h0_2 callbackState) {
        this.enabled = enabled;
        this.pressState = pressState;
        this.focusRequester = focusRequester;
        this.dragState = dragState;
        this.offsetState = offsetState;
        this.callbackState = callbackState;
    }

    @Override
    public final Object invoke(g0.v_2 scope, kotlin.coroutines.Continuation completion) {
        if (this.enabled) {
            Object outcome = o.B0_2.d(scope,
                    new DragStartLambda(scope, this.pressState, this.focusRequester, this.dragState, this.offsetState),
                    new GestureLambda(this.pressState, null, 1),
                    new EffectLambda(scope, this.focusRequester, this.callbackState, this.offsetState), completion, 1);
            // Returning the suspension marker lets the caller resume later; any other outcome is
            // dropped in favour of kotlin.Unit.INSTANCE.
            if (outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                return outcome;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
