/*
 * The tile menu's "into folder" item (MenusKt.appMenu): puts the app (key) into the chosen folder
 * (its id; null makes a new folder), keeps it as the menu target so focus returns to it, and
 * closes the menu.
 */
package app.wallpaper;

import app.home.AppMenuPage;
import app.home.HomeViewModel;
import app.home.Idle;
import app.state.MutableState;
import kotlin.jvm.functions.Function2;

public final class MenuStateAction implements Function2 {
    private final HomeViewModel vm;
    private final AppMenuPage menuPage;
    private final MutableState menuTargetState;

    public MenuStateAction(HomeViewModel vm, AppMenuPage menuPage, MutableState menuTargetState, int kind) {
        this.vm = vm;
        this.menuPage = menuPage;
        this.menuTargetState = menuTargetState;
    }

    @Override
    public Object invoke(Object key, Object folderId) {
        if (menuPage == null) return kotlin.Unit.INSTANCE;
        String app = key != null ? key.toString() : menuPage.packageName();
        vm.createFolder(app, folderId != null ? folderId.toString() : null);
        menuTargetState.setValue(app);
        vm.pageState.setValue(Idle.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
