/* Stands for androidx.compose.ui.ComposedModifierKt.materialize under a readable alias name. */
package materialize;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ModifierMaterializer {
    private ModifierMaterializer() {}

    public static O.m_2 materialize(Composer composer, Modifier modifier) { return z0.r_2.b(composer, modifier); }
}
