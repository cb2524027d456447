/* Stands for BoxScopeInstance under its R8 name: a is the instance, a(m, alignment) = align (also
 * under its own name, for callers that take the alias for the real class), b() = matchParentSize.
 * Nothing is laid out headless, so each hands back the modifier. */
package androidx.compose.foundation.layout;

import O.m_2;
import androidx.compose.ui.Modifier;

public final class b_2 implements s.m_2 {
    public static final b_2 a = new b_2();

    private b_2() {}

    public m_2 a(Modifier modifier, Object alignment) { return m_2.of(modifier); }

    public m_2 align(Modifier modifier, Object alignment) { return m_2.of(modifier); }

    public m_2 b() { return O.j_2.a; }
}
