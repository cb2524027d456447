/* The page panel's backdrop: its surface with rounded corners, noted while the panel is visible. */
package app.ui;

import androidx.compose.ui.Modifier;
import headless.Mods;

public final class ModifierExtensions {
    private ModifierExtensions() {}

    public static O.m_2 panel(Modifier modifier, float radius, boolean visible, int mask) {
        return O.m_2.with(modifier, new Mods.Note("panel", visible ? "r" + radius : "hidden"));
    }
}
