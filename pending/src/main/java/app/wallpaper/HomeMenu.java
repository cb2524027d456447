/*
 * Closing a tile's menu once one of its actions ran: the view model no longer holds a target (the
 * selection, query and target key that opening the menu set are cleared) and the menu is shown
 * closed. target is the tile the action was for.
 */
package app.wallpaper;

import app.home.HomeViewModel;

public final class HomeMenu {
    private HomeMenu() {}

    public static void dismiss(HomeViewModel viewModel, Object target) {
        viewModel.selectionState.setValue(home.NoTarget.INSTANCE);
        viewModel.queryState.setValue(null);
        viewModel.targetKeyState.setValue(null);
        viewModel.menuOpenState.setValue(false);
    }
}
