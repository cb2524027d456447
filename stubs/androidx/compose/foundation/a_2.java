/* Stands for foundation's BackgroundKt and FocusableKt under their R8 name: a = background
 * (recorded as a note), d = focusable$default (a Mods.Focus when enabled; defaults & 1
 * leaves enabled at its default, true). */
package androidx.compose.foundation;

import O.m_2;
import androidx.compose.ui.Modifier;
import headless.Mods;

public final class a_2 {
    private a_2() {}

    public static m_2 a(Modifier modifier, long color) {
        return m_2.with(modifier, new Mods.Note("background", color));
    }

    public static m_2 d(int defaults, Modifier modifier, boolean enabled) {
        return enabled || (defaults & 1) != 0 ? m_2.with(modifier, new Mods.Focus(null, null)) : m_2.of(modifier);
    }
}
