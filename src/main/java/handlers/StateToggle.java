/* Flips a true/false state (the screensaver's focus mode). */
package handlers;

import androidx.compose.runtime.MutableState;

public final class StateToggle implements fn.Thunk {
    public final MutableState<Object> state;
    public final int kind;

    @SuppressWarnings("unchecked")
    public StateToggle(Object state, int kind) {
        this.state = (MutableState<Object>) state;
        this.kind = kind;
    }

    @Override
    public Object run() {
        // Anything but Boolean.TRUE counts as false, so a null or non-Boolean value becomes true.
        // True becomes false.
        state.setValue(!Boolean.TRUE.equals(state.getValue()));
        return kotlin.Unit.INSTANCE;
    }
}
