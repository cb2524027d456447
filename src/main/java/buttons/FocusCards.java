/* The focusable card under the name buttons.FocusCards.focusCard (see app.cards.AppCardKt.card). */
package buttons;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class FocusCards {
    private FocusCards() {}

    /**
     * Every argument goes unchanged and in the same order to AppCardKt.card, so the focus, scaling
     * and click behaviour are whatever card does.
     */
    public static void focusCard(Object onClick, Modifier modifier, boolean enabled, Object focus, float scale,
                          Object onFocus, Object label, Object content, Composer composer, int changed, int defaults) {
        app.cards.AppCardKt.card(onClick, modifier, enabled, focus, scale, onFocus, label, content, composer, changed, defaults);
    }
}
