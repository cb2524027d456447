/* Writes what it is given into a state (the backdrop layer reports that it was drawn). */
package app.actions;

public final class StateAction implements kotlin.jvm.functions.Function1<Object, Object>, m3.c_2 {
    public final Object state;
    public final int kind;

    public StateAction(Object state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object a(Object value) {
        if (state instanceof androidx.compose.runtime.MutableState) {
            ((androidx.compose.runtime.MutableState<Object>) state).setValue(value);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object value) {
        return a(value);
    }
}
