/*
 * Stands for androidx.compose.ui.graphics.GraphicsLayerModifierKt (R8 name a): a = graphicsLayer
 * with a block, b = graphicsLayer with a shape and clip (Modifier.clip). Nothing draws headless,
 * so the modifier records the block or the shape for the tree.
 */
package androidx.compose.ui.graphics;

import androidx.compose.ui.Modifier;
import headless.Mods;

public final class a_2 {
    private a_2() {}

    private static Modifier modifier(Object m) { return m instanceof Modifier ? (Modifier) m : Modifier.Companion; }

    public static O.m_2 a(Object modifier, Object block) {
        return O.m_2.with(modifier(modifier), new Mods.Note("graphicsLayer", block));
    }

    public static O.m_2 b(Object modifier, Object shape, int mask) {
        return O.m_2.with(modifier(modifier), new Mods.Note("clip", shape));
    }
}
