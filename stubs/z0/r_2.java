/* Stands for androidx.compose.ui.ComposedModifierKt under its R8 name: b = materialize. */
package z0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class r_2 {
    private r_2() {}

    public static O.m_2 b(Composer composer, Modifier modifier) {
        return O.m_2.of(ComposedModifierKt.materializeModifier(composer, modifier));
    }
}
