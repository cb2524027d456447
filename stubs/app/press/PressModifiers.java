/* Stands for foundation's clickable under a readable alias name (see D2.H_2). */
package app.press;

import O.m_2;
import androidx.compose.ui.Modifier;
import headless.Mods;
import kotlin.jvm.functions.Function0;

public final class PressModifiers {
    private PressModifiers() {}

    public static m_2 clickable(Modifier modifier, Function0 onClick, int defaults) {
        return m_2.with(modifier, new Mods.Click(onClick));
    }
}
