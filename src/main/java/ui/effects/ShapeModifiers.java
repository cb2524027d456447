/* Clips to rounded corners of radius (noted on the node; the headless tree does not draw). */
package ui.effects;

import androidx.compose.ui.Modifier;

public final class ShapeModifiers {
    private ShapeModifiers() {}

    public static O.m_2 rounded(Modifier modifier, float radius, boolean clip, int mask) {
        return O.m_2.with(modifier, new headless.Mods.Note("rounded", radius));
    }
}
