/* Stands for androidx.compose.ui.input.pointer.pointerInput under a readable alias name (see g0.z_2). */
package pointer;

import O.m_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputs {
    private PointerInputs() {}

    public static m_2 pointerInput(Modifier modifier, Object key, PointerInputEventHandler handler) {
        return g0.z_2.a(modifier, key, handler);
    }
}
