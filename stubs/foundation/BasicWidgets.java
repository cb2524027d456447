/* Stands for foundation widget functions under a readable alias name (BasicText, Spacer, verticalScroll); see h2.g_2. */
package foundation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import h2.g_2;

public final class BasicWidgets {
    private BasicWidgets() {}

    /**
     * Records a Text leaf only, unlike BasicText; style, overflow, wrapping and maxLines are
     * ignored.
     */
    public static void text(String text, Modifier modifier, Object style, Object onTextLayout, int overflow, boolean softWrap, int maxLines, int minLines, Composer composer, int changed, int defaults) {
        g_2.b(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, composer, changed, defaults);
    }

    public static void spacer(Composer composer, Modifier modifier) { g_2.h(composer, modifier); }

    public static n.U_2 rememberScrollState(Composer composer) { return g_2.J(composer); }

    public static O.m_2 verticalScroll(Modifier modifier, n.U_2 state) { return g_2.Q(modifier, state); }
}
