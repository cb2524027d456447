/* Stands for the focus modifiers under their R8 name: a = focusProperties, b = focusRequester,
 * c = onFocusChanged. Each records a Mods element (or note) for the composer's focus handling. */
package androidx.compose.ui.focus;

import O.m_2;
import androidx.compose.ui.Modifier;
import headless.Mods;
import kotlin.jvm.functions.Function1;

public final class a_2 {
    private a_2() {}

    public static m_2 a(Modifier modifier, Function1 properties) {
        return m_2.with(modifier, new Mods.Note("focusProperties", properties));
    }

    public static m_2 b(Modifier modifier, Object requester) {
        return m_2.with(modifier, new Mods.Focus(requester, null, false));
    }

    public static m_2 c(Modifier modifier, Function1 onFocusChanged) {
        return m_2.with(modifier, new Mods.Focus(null, onFocusChanged, false));
    }
}
