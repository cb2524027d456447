/* Stands for ui's LocalDensity under a readable alias name (see platform.CompositionLocals). */
package locals;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.unit.Density;

public final class CompositionLocals {
    private CompositionLocals() {}

    public static final ProvidableCompositionLocal<Density> localDensity = platform.CompositionLocals.DENSITY;
}
