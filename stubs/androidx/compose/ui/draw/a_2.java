/* Stands for the draw modifiers under their R8 name (a = drawBehind, b = drawWithContent,
 * c = drawWithCache). Nothing is drawn headless, so each hands back the modifier. */
package androidx.compose.ui.draw;

import O.m_2;
import androidx.compose.ui.Modifier;

public final class a_2 {
    private a_2() {}

    public static m_2 a(Modifier modifier, Object onDraw) { return m_2.of(modifier); }

    public static m_2 b(Modifier modifier, Object onDraw) { return m_2.of(modifier); }

    public static m_2 c(Modifier modifier, Object onBuildDrawCache) { return m_2.of(modifier); }
}
