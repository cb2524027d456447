/*
 * The tile menu's single-key items (MenusKt.appMenu hands each the menu entry's key): kind 0
 * starts move mode, 1 puts the app into a new folder (or the open one), 2 takes it out of its
 * folder, 3 hides it, 4 makes it the boot app (an input's tile its input the boot source), 5 ungroups a
 * folder, 6 just closes the menu.
 * Every item closes the menu (the page goes back to Idle; move in a folder, to the folder).
 */
package app.wallpaper;

import app.home.AppMenuPage;
import app.home.HomeViewModel;
import app.home.Idle;
import kotlin.jvm.functions.Function1;

public final class MenuAction implements Function1 {
    private final HomeViewModel vm;
    private final AppMenuPage menuPage;
    private final int kind;

    public MenuAction(HomeViewModel vm, AppMenuPage menuPage, int kind) {
        this.vm = vm;
        this.menuPage = menuPage;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (menuPage == null) return kotlin.Unit.INSTANCE;
        String key = arg instanceof String ? (String) arg : menuPage.packageName();
        // move in a folder goes on in the open folder, where the order is seen
        vm.pageState.setValue(kind == 0 && menuPage.folderId != null ? new app.home.FolderPage(menuPage.folderId) : Idle.INSTANCE);
        switch (kind) {
            case 0:
                vm.movingKey.setValue(key);
                vm.movingFolder.setValue(menuPage.folderId);
                break;
            case 1: vm.createFolder(key, menuPage.folderId); break;
            case 2: vm.placeInLayout(key); break;
            case 3: vm.hideApp(key); break;
            case 4: {
                app.apps.AppEntry entry = vm.findApp(key);
                if (entry != null && entry.source != null) vm.setBootTarget(null, entry.source.id);
                else vm.setBootTarget(key, null);
                break;
            }
            case 5: {
                app.apps.AppEntry entry = vm.findApp(key);
                if (entry != null && entry.folder != null) vm.deleteFolder(entry.folder.id);
                break;
            }
            default: break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
