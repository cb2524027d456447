/* Click handler of a choice row (kind 7: a quiz difficulty): stores its value in the shared state. */
package app.state;

import androidx.compose.runtime.MutableState;

public final class SelectionHandler implements m3.a_2 {
    public final Object value;
    public final int kind;
    public final MutableState state;

    public SelectionHandler(Object value, int kind, MutableState state) {
        this.value = value;
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object b() {
        state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
