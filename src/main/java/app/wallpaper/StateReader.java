/*
 * Reads a state's current value when called, so the draw or layer block that calls it reads the
 * state at draw time rather than at composition. The home screen makes one per animated value it
 * hands to the backdrop: frost (kind 1), veil (2), film stopped (3) and shelf lift (4).
 */
package app.wallpaper;

import androidx.compose.runtime.State;

public final class StateReader implements kotlin.jvm.functions.Function0 {
    public final State state;
    public final int kind;

    public StateReader(State state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return state.getValue();
    }
}
