/* Closes the screensaver's coin shot (kind 28) or info (29) card: its status line is cleared. */
package commands;

import viewmodel.ScreensaverViewModel;

public final class ViewModelCommand implements fn.Thunk {
    public final ScreensaverViewModel viewModel;
    public final int kind;

    public ViewModelCommand(ScreensaverViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object run() {
        viewModel.status.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
