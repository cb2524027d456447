/* Stands for foundation-layout's height, width and padding (in dp) under a readable alias name;
 * nothing is laid out headless, so each hands back the modifier (see a_2). */
package androidx.compose.foundation.layout;

import O.m_2;
import androidx.compose.ui.Modifier;

public final class LayoutModifiers {
    private LayoutModifiers() {}

    public static m_2 height(Modifier modifier, int height) { return a_2.d(modifier, height); }

    public static m_2 width(Modifier modifier, int width) { return a_2.e(modifier, width); }

    public static m_2 padding(Modifier modifier, int all) { return a_2.j(modifier, all); }
}
