/* Stands for ui's composition locals under a readable alias name: the real LocalDensity and
 * LocalWindowInfo (the composer provides an H0.d_2 and a platform.WindowInfoImpl for them). */
package platform;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.unit.Density;

public final class CompositionLocals {
    private CompositionLocals() {}

    public static final ProvidableCompositionLocal<Density> DENSITY = androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity();
    public static final ProvidableCompositionLocal<androidx.compose.ui.platform.WindowInfo> WINDOW_INFO =
            androidx.compose.ui.platform.CompositionLocalsKt.getLocalWindowInfo();
}
