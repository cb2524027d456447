/*
 * DragGestureHandler's long press: the tile takes focus, and the current long-press callback (held
 * in the state DragGestureHandler calls dragState) gets the tile's bounds from the offset state,
 * as the tap (EffectLambda kind 0) hands them to the click callback.
 */
package app.wallpaper;

public final class DragStartLambda implements m3.c_2 {
    public final g0.v_2 scope;
    public final C.h0_2 pressState;
    public final T.t_2 focusRequester;
    public final C.h0_2 dragState;
    public final C.h0_2 offsetState;

    public DragStartLambda(g0.v_2 scope, C.h0_2 pressState, T.t_2 focusRequester, C.h0_2 dragState, C.h0_2 offsetState) {
        this.scope = scope;
        this.pressState = pressState;
        this.focusRequester = focusRequester;
        this.dragState = dragState;
        this.offsetState = offsetState;
    }

    @Override
    public Object a(Object offset) {
        try {
            T.t_2.b(focusRequester);
        } catch (Throwable error) {
            O2.c_2.u(error);
        }
        ((m3.c_2) dragState.getValue()).a((U.c_2) offsetState.getValue());
        return kotlin.Unit.INSTANCE;
    }
}
