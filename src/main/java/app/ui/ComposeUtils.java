/*
 * Small helpers of the effect lambdas: rounding a float to int as Kotlin's roundToInt does, the
 * reset the focus actions run before their callback, and drawContent, the labelled focusable
 * row they restart (drawn as a card, see app.cards.AppCardKt).
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.cards.AppCardKt;

public final class ComposeUtils {
    private ComposeUtils() {}

    /** Kotlin's roundToInt: half up, and NaN is refused. */
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) throw new IllegalArgumentException("Cannot round NaN value.");
        return Math.round(value);
    }

    /** The focus actions call this before their callback; the headless tree keeps no press state to drop. */
    public static void reset() {
    }

    /**
     * A focusable row: onClick runs on a click, requester takes focus, scale is its focus growth,
     * onFocus hears focus changes, label is its text; colors are drawing only.
     */
    public static void drawContent(Object onClick, Object modifier, boolean enabled, Object requester, float scale,
                                   Object onFocus, String label, Object colors, Composer composer, int changed, int mask) {
        AppCardKt.card(enabled ? onClick : null, modifier instanceof Modifier ? (Modifier) modifier : null, true,
                requester, scale, onFocus, label, null, composer, changed, mask);
    }
}
