/* Stands for foundation widget functions under a readable alias name (BasicText, Spacer, RowScope.weight); see h2.g_2. */
package app.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import h2.g_2;

public final class StreamsKt {
    private StreamsKt() {}

    public static void Text(String text, Modifier modifier, Object style, Object onTextLayout, int overflow, boolean softWrap, int maxLines, int minLines, Composer composer, int changed, int defaults) {
        g_2.b(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, composer, changed, defaults);
    }

    public static void text(String text, Modifier modifier, Object style, Object onTextLayout, int overflow, boolean softWrap, int maxLines, int minLines, Composer composer, int changed, int defaults) {
        g_2.b(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, composer, changed, defaults);
    }

    public static void Spacer(Composer composer, Modifier modifier) { g_2.h(composer, modifier); }

    public static void spacer(Composer composer, Modifier modifier) { g_2.h(composer, modifier); }

    /** RowScope.weight: the weight element on the scope's modifier. */
    public static O.m_2 weight(Modifier weight, Modifier scope) { return O.m_2.of(scope).then(weight); }

    /**
     * Ignores the composer and returns the fixed O.j_2.a, whereas a real RowScope is the receiver
     * a Row hands to its content lambda.
     */
    public static O.m_2 rowScope(Composer composer) { return O.j_2.a; }
}
