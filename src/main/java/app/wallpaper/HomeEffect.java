/*
 * Home effects keyed on the page. Kind 0 (keys: resumed, page): back on the idle home, the TV
 * inputs are read again, since sources come and go while another app is in front. Kind 1 (keys:
 * page, folder contents): an open folder page whose folder is gone (ungrouped or emptied) closes.
 */
package app.wallpaper;

import app.home.FolderPage;
import app.home.HomeViewModel;
import app.home.Idle;
import kotlin.jvm.functions.Function2;

public final class HomeEffect implements Function2 {
    private final Object first;
    private final Object second;
    private final int kind;

    public HomeEffect(Object first, Object second, Object completion, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public HomeEffect(Object page, Object vm, Object completion, int kind, boolean unused) {
        this(page, vm, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (kind == 0) {
            HomeViewModel vm = (HomeViewModel) first;
            if (vm.isResumed() && vm.page() instanceof Idle) vm.refreshSources();
        } else if (first instanceof FolderPage) {
            HomeViewModel vm = (HomeViewModel) second;
            String id = ((FolderPage) first).folderId();
            if (id != null && !vm.folderContents().containsKey(id)) vm.pageState.setValue(Idle.INSTANCE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
