/*
 * Effects of the home grid: when the window has focus again (back from a launched app), the
 * pending launch is over; while the settings panel is open, the snapshot holds the picture of the
 * grid's layer.
 */
package app.actions;

import androidx.compose.runtime.MutableState;
import app.home.HomeViewModel;

public final class StateEffect implements kotlin.jvm.functions.Function2 {
    public final boolean flag;
    public final HomeViewModel viewModel;
    public final Object state;
    public final Object value;

    /** Window focus came back (flag) for the view model's grid of apps. */
    public StateEffect(boolean windowFocused, HomeViewModel viewModel, Object scrollingState, Object apps,
                       Object requesters, Object continuation) {
        this.flag = windowFocused;
        this.viewModel = viewModel;
        this.state = null;
        this.value = null;
    }

    /** The settings panel opened or closed (flag): snapshotState holds layer's picture while it is open. */
    public StateEffect(boolean settingsOpen, Object snapshotState, Object layer, Object continuation) {
        this.flag = settingsOpen;
        this.viewModel = null;
        this.state = snapshotState;
        this.value = layer;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        if (viewModel != null) {
            if (flag) viewModel.pendingPackage.setValue(null);
        } else if (state instanceof MutableState) {
            ((MutableState<Object>) state).setValue(flag ? ((layers.Layer) value).toImageBitmap() : null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
