/* Stands for onKeyEvent (a) and onPreviewKeyEvent (b) under their R8 name: each records the
 * handler as a Mods.Key; handlers receive an e0.b_2 (see e0.b_2.of). */
package androidx.compose.ui.input.key;

import O.m_2;
import androidx.compose.ui.Modifier;
import headless.Mods;
import kotlin.jvm.functions.Function1;

public final class a_2 {
    private a_2() {}

    public static m_2 a(Modifier modifier, Function1 onKeyEvent) {
        return m_2.with(modifier, new Mods.Key(onKeyEvent));
    }

    public static m_2 b(Modifier modifier, Function1 onPreviewKeyEvent) {
        return m_2.with(modifier, new Mods.Key(onPreviewKeyEvent, true));
    }
}
