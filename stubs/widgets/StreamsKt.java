/* Stands for foundation widget functions under a readable alias name (BasicText, Box); see h2.g_2. */
package widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import h2.g_2;

public final class StreamsKt {
    private StreamsKt() {}

    public static void Text(String text, Modifier modifier, Object style, Object onTextLayout, int overflow, boolean softWrap, int maxLines, int minLines, Composer composer, int changed, int defaults) {
        g_2.b(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, composer, changed, defaults);
    }

    /** Box(modifier, content). */
    public static void Box(Modifier modifier, Object content, Composer composer, int changed) {
        g_2.node(composer, "Box", modifier, androidx.compose.foundation.layout.b_2.a, content);
    }
}
