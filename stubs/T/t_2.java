/*
 * Stands for androidx.compose.ui.focus.FocusRequester under its R8 name (the real class is final):
 * b = requestFocus, c = Cancel. The readable requester aliases extend it. A requester does not
 * find its node by itself: the headless composer's focus handling sets handler, which moves focus
 * to the node whose Mods.Focus carries this requester.
 */
package T;

import kotlin.jvm.functions.Function1;

public class t_2 implements look.ThemeColors {
    public static final t_2 c = new t_2();

    /** Set by the composer's focus handling: moves focus to the requester's node, true if found. */
    public static Function1<Object, Boolean> handler;

    public boolean requestFocus() {
        return handler != null && handler.invoke(this);
    }

    public static void b(t_2 requester) {
        requester.requestFocus();
    }
}
