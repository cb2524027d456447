/* Stands for foundation's clickable under its R8 name: d = clickable$default, recorded as a
 * Mods.Click so that the tree can run it. */
package D2;

import O.m_2;
import androidx.compose.ui.Modifier;
import headless.Mods;
import kotlin.jvm.functions.Function0;

public final class H_2 {
    private H_2() {}

    public static m_2 d(Modifier modifier, Function0 onClick, int defaults) {
        return m_2.with(modifier, new Mods.Click(onClick));
    }
}
