/* Closes the screensaver's coin shot (kind 28) or info (29) card: the face goes back to no overlay. */
package commands;

import app.home.HomeViewModel;

public final class ViewModelCommand implements fn.Thunk {
    public final HomeViewModel viewModel;
    public final int kind;

    public ViewModelCommand(HomeViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object run() {
        viewModel.closeOverlay();
        return kotlin.Unit.INSTANCE;
    }
}
