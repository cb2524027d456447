/* A labelled button (see app.cards.AppCardKt.card): onClick runs on a click. */
package app.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.cards.AppCardKt;

public final class ActionButtonKt {
    private ActionButtonKt() {}

    public static void ActionButton(String label, Object onClick, Modifier modifier, Composer composer, int changed, int defaults) {
        AppCardKt.card(onClick, modifier, true, null, 1.05f, null, label, null, composer, changed, defaults);
    }
}
