/* Stands for androidx.compose.ui.platform.WindowInfoImpl under a readable alias name (focusState
 * is the same state as ui.window.WindowInfoImpl's focusedState). */
package platform;

import androidx.compose.runtime.MutableState;

public class WindowInfoImpl extends ui.window.WindowInfoImpl {
    public final MutableState<Boolean> focusState = focusedState;
}
