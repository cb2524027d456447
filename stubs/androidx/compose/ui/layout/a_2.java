/* Stands for ui layout modifiers under their R8 name: a = layout(measure), b = onGloballyPositioned.
 * Nothing is measured or placed headless, so each hands back the modifier. */
package androidx.compose.ui.layout;

import O.m_2;
import androidx.compose.ui.Modifier;

public final class a_2 {
    private a_2() {}

    public static m_2 a(Modifier modifier, Object measure) { return m_2.of(modifier); }

    public static m_2 b(Modifier modifier, Object onPositioned) { return m_2.of(modifier); }
}
