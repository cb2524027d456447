/* Stands for ui's LocalDensity under a readable alias name (see platform.CompositionLocals). */
package locals;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.unit.Density;

public final class Locals {
    private Locals() {}

    public static final ProvidableCompositionLocal<Density> DENSITY = platform.CompositionLocals.DENSITY;
}
