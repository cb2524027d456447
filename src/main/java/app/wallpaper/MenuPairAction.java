/*
 * The tile menu's two-value items (MenusKt.appMenu): kind 0 renames the folder (key, new name)
 * and kind 1 gives the app its own label (key, new name; a blank one takes it back). Both close
 * the menu.
 */
package app.wallpaper;

import app.apps.AppEntry;
import app.home.AppMenuPage;
import app.home.HomeViewModel;
import app.collections.AppLabelOverrides;
import kotlin.jvm.functions.Function2;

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
        String app = key != null ? key.toString() : menuPage.packageName();
        if (kind == 0) {
            AppEntry entry = vm.findApp(app);
            if (entry != null && entry.folder != null) vm.renameFolder(entry.folder.id, name.toString());
        } else {
            AppLabelOverrides.INSTANCE.set(vm.getAppContext(), app, name.toString());
        }
        HomeScreenKt.closeAppMenu(vm, menuPage);
        return kotlin.Unit.INSTANCE;
    }
}
