/* A card's surface: the surface colour with corners of radius, noted on the node (see ui.effects.Effects). */
package app.effects;

import androidx.compose.ui.Modifier;

public final class SurfaceModifiers {
    private SurfaceModifiers() {}

    public static O.m_2 surface(Modifier modifier, float radius, boolean raised, int mask) {
        return ui.effects.Effects.surface(modifier, radius, raised);
    }
}
