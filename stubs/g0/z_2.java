/* Stands for androidx.compose.ui.input.pointer.pointerInput(modifier, key, handler), recorded as a note (headless has no pointer input) under its R8 name. */
package g0;

import O.m_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class z_2 {
    private z_2() {}

    public static m_2 a(Modifier modifier, Object key, PointerInputEventHandler handler) {
        return m_2.with(modifier, new headless.Mods.Note("pointerInput", handler));
    }
}
