/* Hands value to onFocused when its row gains focus (the setting rows' shared message). */
package app.state;

import androidx.compose.ui.focus.FocusState;

/**
 * One object serves as a Function1, an Action and an m3.c_2 focus callback; every entry point ends
 * in a.
 */
public final class FocusLambda implements kotlin.jvm.functions.Function1<Object, Object>, app.functions.Action, m3.c_2 {
    public final Object onFocused;
    public final int kind;
    public final Object value;

    public FocusLambda(Object onFocused, int kind, Object value) {
        this.onFocused = onFocused;
        this.kind = kind;
        this.value = value;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object a(Object state) {
        // Acts only on a FocusState that reports focused, so losing focus does nothing; an
        // onFocused that is not a Function1 is skipped without error.
        if (state instanceof FocusState && ((FocusState) state).isFocused() && onFocused instanceof kotlin.jvm.functions.Function1) {
            ((kotlin.jvm.functions.Function1<Object, Object>) onFocused).invoke(value);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object state) {
        return a(state);
    }
}
