/* The focusable card under the name ui.card.Preconditions.FocusableCard (see app.cards.AppCardKt.card). */
package ui.card;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class Preconditions {
    private Preconditions() {}

    public static void FocusableCard(Object onClick, Modifier modifier, boolean enabled, Object focus, float scale,
                          Object onFocus, Object label, Object content, Composer composer, int changed, int defaults) {
        // All eleven arguments go to AppCardKt.card in the same order; changed and defaults follow
        // that call's parameter order, so reordering parameters here would shift them.
        app.cards.AppCardKt.card(onClick, modifier, enabled, focus, scale, onFocus, label, content, composer, changed, defaults);
    }
}
