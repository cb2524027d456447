/*
 * Reads a state's current value when it runs (PressableButtonContent kind 2 hands its animated
 * background colour to the row modifier this way, so the colour is read where it is used).
 */
package app.lambdas;

import androidx.compose.runtime.State;
import app.function.Supplier;

public final class StateValueLambda implements Supplier {
    public final State state;
    public final int kind;

    public StateValueLambda(State state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return state.getValue();
    }
}
