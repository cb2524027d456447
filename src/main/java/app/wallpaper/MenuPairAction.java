/*
 * The tile menu's two-value items (MenusKt.appMenu): kind 0 renames the folder (key, new name)
 * and kind 1 renames a folder reached from inside it (the menu's folder id, new name). Both close
 * the menu.
 */
package app.wallpaper;

import app.apps.AppEntry;
import app.home.AppMenuPage;
import app.home.HomeViewModel;
import app.home.Idle;
import functions.Function2;

public final class MenuPairAction implements Function2 {
    private final HomeViewModel vm;
    private final AppMenuPage menuPage;
    private final int kind;

    public MenuPairAction(HomeViewModel vm, AppMenuPage menuPage, int kind) {
        this.vm = vm;
        this.menuPage = menuPage;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object key, Object name) {
        if (menuPage == null || name == null) return kotlin.Unit.INSTANCE;
        String folderId = menuPage.folderId;
        if (kind == 0) {
            AppEntry entry = vm.findApp(key != null ? key.toString() : menuPage.packageName());
            folderId = entry != null && entry.folder != null ? entry.folder.id : null;
        }
        if (folderId != null) vm.renameFolder(folderId, name.toString());
        vm.pageState.setValue(Idle.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
