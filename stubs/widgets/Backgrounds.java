/* Stands for foundation's background(color) with defaults under a readable alias name (a note). */
package widgets;

import O.m_2;
import androidx.compose.ui.Modifier;

public final class Backgrounds {
    private Backgrounds() {}

    public static m_2 background(Modifier modifier, long color, int defaults) {
        return androidx.compose.foundation.a_2.a(modifier, color);
    }
}
