/* A panel's surface in a given shape (see ui.effects.Effects). */
package modifiers;

import androidx.compose.ui.Modifier;

public final class EffectsKt {
    private EffectsKt() {}

    public static O.m_2 surface$default(Modifier modifier, Object shape, boolean raised, int mask) {
        return O.m_2.with(modifier, new headless.Mods.Note("surface", shape));
    }
}
