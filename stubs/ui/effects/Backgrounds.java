/* Stands for foundation's background(color, shape) under a readable alias name (a note). */
package ui.effects;

import O.m_2;
import androidx.compose.ui.Modifier;

public final class Backgrounds {
    private Backgrounds() {}

    public static m_2 withBackground(Modifier modifier, long color, Object shape) {
        return androidx.compose.foundation.a_2.a(modifier, color);
    }
}
