/* A card's surface under the name app.surfaces uses (see ui.effects.Effects). */
package app.surfaces;

import androidx.compose.ui.Modifier;

public final class SurfaceModifiers {
    private SurfaceModifiers() {}

    public static O.m_2 surface(Modifier modifier, float radius, boolean raised, int mask) {
        return ui.effects.Effects.surface(modifier, radius, raised);
    }
}
