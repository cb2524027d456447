/* Stands for ui's LocalWindowInfo under a readable alias name (see platform.CompositionLocals). */
package ui.window;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.WindowInfo;

public final class CompositionLocals {
    private CompositionLocals() {}

    public static final ProvidableCompositionLocal<WindowInfo> windowInfo = platform.CompositionLocals.WINDOW_INFO;
}
