/* Stands for foundation widget functions under a readable alias name (BasicText, Spacer, Surface); see h2.g_2. */
package ui.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import h2.g_2;

public final class StreamsKt {
    private StreamsKt() {}

    public static void Text(String text, Modifier modifier, Object style, Object onTextLayout, int overflow, boolean softWrap, int maxLines, int minLines, Composer composer, int changed, int defaults) {
        g_2.b(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, composer, changed, defaults);
    }

    public static void Spacer(Composer composer, Modifier modifier) { g_2.h(composer, modifier); }

    /** Surface(modifier, shape, content). */
    public static void Surface(Modifier modifier, Object shape, Object content, Composer composer, int changed) {
        // The shape argument is dropped here, unlike Compose's Surface, which clips its content
        // and draws its background to that shape.
        g_2.node(composer, "Surface", modifier, null, content);
    }

    public static long coerceIn(long value, long min, long max) { return g_2.u(value, min, max); }
}
