/*
 * Reads the screensaver film's stopped alpha (1 when the film stands still, 0 when it moves) when
 * called, so the tile backdrop that draws over it reads the value at draw time (kind 5).
 */
package app.wallpaper;

import androidx.compose.runtime.State;

public final class StoppedAlphaAction implements kotlin.jvm.functions.Function0 {
    public final State state;
    public final int kind;

    public StoppedAlphaAction(State state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return state.getValue();
    }
}
