/* Stands for foundation widget functions under a readable alias name (BasicText); see h2.g_2. */
package app.text;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import h2.g_2;

public final class TextComposables {
    private TextComposables() {}

    public static void text(String text, Modifier modifier, Object style, Object onTextLayout, int overflow, boolean softWrap, int maxLines, int minLines, Composer composer, int changed, int defaults) {
        g_2.b(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, composer, changed, defaults);
    }
}
