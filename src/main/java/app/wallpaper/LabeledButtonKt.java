/*
 * The labelled button ParamsAction runs again: a press-scaled card named by its label, taking
 * focus through the caller's requester, growing by scale when focused, drawing content.
 */
package app.wallpaper;

import app.press.PressableKt;
import androidx.compose.runtime.Composer;

public final class LabeledButtonKt {
    private LabeledButtonKt() {}

    public static void LabeledButton(Object onClick, Object focusRequester, float scale, String label, Object content,
            Composer composer, int changed, int defaults) {
        PressableKt.pressable(onClick, null, true, focusRequester, scale, null, label, content, composer, changed, defaults);
    }
}
