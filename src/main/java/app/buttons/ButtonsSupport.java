/* The focusable card under the name app.buttons.ButtonsSupport.Button (see app.cards.AppCardKt.card). */
package app.buttons;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ButtonsSupport {
    private ButtonsSupport() {}

    /**
     * Hands every argument to AppCardKt.card unchanged, so a Button takes focus, handles clicks,
     * notes its scale and draws its content the same way a card does.
     */
    public static void Button(Object onClick, Modifier modifier, boolean enabled, Object focus, float scale,
                          Object onFocus, Object label, Object content, Composer composer, int changed, int defaults) {
        app.cards.AppCardKt.card(onClick, modifier, enabled, focus, scale, onFocus, label, content, composer, changed, defaults);
    }
}
