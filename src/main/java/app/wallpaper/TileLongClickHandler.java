/*
 * Holding confirm on a home tile opens its app menu (AppMenuPage) anchored at the tile, unless a
 * launch is pending; the menu target and index states remember the tile for focus on return. On a
 * tile of the open folder (the folder overlay's tiles) the menu carries that folder's id, and the
 * index kept stays the folder's own place on the home.
 */
package app.wallpaper;

import app.apps.AppEntry;
import app.home.AppMenuPage;
import app.home.FolderPage;
import app.home.HomeViewModel;
import app.state.MutableState;
import kotlin.jvm.functions.Function1;

public final class TileLongClickHandler implements Function1 {
    private final String pendingPackage;
    private final HomeViewModel vm;
    private final AppEntry entry;
    private final int index;
    private final MutableState menuTargetState;
    private final MutableState menuIndexState;

    public TileLongClickHandler(String pendingPackage, HomeViewModel vm, AppEntry entry, int index,
            MutableState menuTargetState, MutableState menuIndexState) {
        this.pendingPackage = pendingPackage;
        this.vm = vm;
        this.entry = entry;
        this.index = index;
        this.menuTargetState = menuTargetState;
        this.menuIndexState = menuIndexState;
    }

    @Override
    public Object invoke(Object anchor) {
        if (pendingPackage != null) return kotlin.Unit.INSTANCE;
        String folderId = vm.page() instanceof FolderPage ? ((FolderPage) vm.page()).folderId() : null;
        menuTargetState.setValue(entry.packageName());
        if (folderId == null) menuIndexState.setValue(index);
        vm.pageState.setValue(new AppMenuPage(entry.packageName(), folderId,
                anchor instanceof geometry.Rect ? (geometry.Rect) anchor : null));
        return kotlin.Unit.INSTANCE;
    }
}
