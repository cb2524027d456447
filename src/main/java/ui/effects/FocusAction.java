/* Runs onClick when its row gains focus (the status items act on focus, not on a click). */
package ui.effects;

import androidx.compose.ui.focus.FocusState;

public final class FocusAction implements kotlin.jvm.functions.Function1<Object, Object>, m3.c_2 {
    public final Object onClick;
    public final int kind;

    public FocusAction(Object onClick, int kind) {
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object a(Object state) {
        if (state instanceof FocusState && ((FocusState) state).isFocused()) app.cards.AppCardKt.run(onClick);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object state) {
        return a(state);
    }
}
