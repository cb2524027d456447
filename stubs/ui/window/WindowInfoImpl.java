/*
 * Stands for androidx.compose.ui.platform.WindowInfoImpl under a readable alias name: the window's
 * focus as snapshot state (focusedState), so readers recompose when it changes. Headless the
 * window starts focused; whoever hosts the composition sets the state on focus changes. The
 * composer should provide one platform.WindowInfoImpl (which is this too) for LocalWindowInfo.
 */
package ui.window;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public class WindowInfoImpl implements androidx.compose.ui.platform.WindowInfo {
    public final MutableState<Boolean> focusedState = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());

    @Override public boolean isWindowFocused() { return focusedState.getValue(); }
}
