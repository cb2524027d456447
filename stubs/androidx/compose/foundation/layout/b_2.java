/* Stands for BoxScopeInstance under its R8 name: a is the instance, a(m, alignment) = align,
 * b() = matchParentSize. Nothing is laid out headless, so both hand back the modifier. */
package androidx.compose.foundation.layout;

import O.m_2;
import androidx.compose.ui.Modifier;

public final class b_2 implements s.m_2 {
    public static final b_2 a = new b_2();

    private b_2() {}

    public m_2 a(Modifier modifier, Object alignment) { return m_2.of(modifier); }

    public m_2 b() { return O.j_2.a; }
}
