/* The focusable card under the name app.press.PressableKt.pressable (see app.cards.AppCardKt.card). */
package app.press;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class PressableKt {
    /**
     * Static holder only; the private constructor stops it from being instantiated.
     */
    private PressableKt() {}

    public static void pressable(Object onClick, Modifier modifier, boolean enabled, Object focus, float scale,
                          Object onFocus, Object label, Object content, Composer composer, int changed, int defaults) {
        // Hands every argument to card unchanged and in the same order, so changed and defaults
        // keep card's meaning.
        app.cards.AppCardKt.card(onClick, modifier, enabled, focus, scale, onFocus, label, content, composer, changed, defaults);
    }
}
