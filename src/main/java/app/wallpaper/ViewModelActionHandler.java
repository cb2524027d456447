/*
 * Routes a string key to one of seven home-screen actions, chosen by kind, on the captured
 * HomeViewModel and HomeTarget. Every branch first checks the key with Intrinsics.checkNotNullParameter and returns the
 * shared kotlin.Unit.INSTANCE value. Kind 0 writes selection state only and never calls HomeMenu.dismiss.
 * Kinds 1 to 4 dismiss the menu for the target before they act. Kinds 5 and 6 act on the view
 * model first and dismiss afterwards, so a change to either order alters what the view model sees
 * when the dismissal runs.
 */
package app.wallpaper;

import java.util.Set;

public final class ViewModelActionHandler implements m3.c_2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ app.home.HomeViewModel viewModel;
    public final /* synthetic */ home.HomeTarget target;

    public /* synthetic */ ViewModelActionHandler(app.home.HomeViewModel viewModel, home.HomeTarget homeTarget, int i) {
        this.kind = i;
        this.viewModel = viewModel;
        this.target = homeTarget;
    }

    @Override // m3.c_2
    public final Object a(Object value) {
        String targetKey = null;
        core.AppInfo appInfo;
        int i = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        home.HomeTarget homeTarget = this.target;
        app.home.HomeViewModel homeViewModel = this.viewModel;
        String key = (String) value;
        switch (i) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "it");
                if (homeTarget != null) {
                    targetKey = homeTarget.key;
                }
                // With no target, or a target whose key is null, the selection becomes
                // NoTarget.INSTANCE. Otherwise a TargetSelection wraps the key. Selection, query
                // and targetKey are written together, so all three describe the same target.
                Object selection = targetKey != null ? new home.TargetSelection(targetKey) : home.NoTarget.INSTANCE;
                homeViewModel.selectionState.setValue(selection);
                homeViewModel.queryState.setValue(key);
                homeViewModel.targetKeyState.setValue(targetKey);
                return unit;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
                HomeMenu.dismiss(homeViewModel, homeTarget);
                app.layout.LayoutStore layoutStore = homeViewModel.layoutStore;
                layoutStore.getClass();
                // The set in layoutStore.hidden is replaced by the result of SetsKt.plus on that set
                // and the key. Then persist() is called on the store, and only after that does the
                // view model reload.
                layoutStore.setHidden(kotlin.collections.SetsKt.plus((Set) layoutStore.getHidden(), key));
                layoutStore.persist();
                homeViewModel.reload();
                return unit;
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
                HomeMenu.dismiss(homeViewModel, homeTarget);
                items.HomeEntry entryForKeyOrNull = homeViewModel.findEntry(key);
                // Nothing opens when the key has no entry or the entry has no app.
                if (entryForKeyOrNull != null && (appInfo = entryForKeyOrNull.app) != null) {
                    homeViewModel.openApp(appInfo, false);
                }
                return unit;
            case 3:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
                HomeMenu.dismiss(homeViewModel, homeTarget);
                x3.C_2.q(androidx.lifecycle.ViewModelKt.getViewModelScope(homeViewModel), null, new WallpaperPictureCoroutine(key, null, 3), 3);
                return unit;
            case 4:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
                HomeMenu.dismiss(homeViewModel, homeTarget);
                items.HomeEntry entryForKeyOrNull2 = homeViewModel.findEntry(key);
                core.AppInfo app2 = entryForKeyOrNull2 != null ? entryForKeyOrNull2.app : null;
                if (app2 != null) {
                    String packageName = app2.packageName;
                    app.coins.AerialSettingsStore aerialSettingsStore = app.coins.AerialSettingsStore.INSTANCE;
                    // For an app entry, the boot target package is null when it equals the default
                    // package and the package name otherwise. An entry without an app is treated
                    // as a profile key, and the default profile maps to null in the same way.
                    app.home.HomeViewModel.setBootTarget(homeViewModel, null, kotlin.jvm.internal.Intrinsics.areEqual(packageName, app.coins.AerialSettingsStore.defaultPackage()) ? null : packageName, 1);
                } else if (entryForKeyOrNull2 != null) {
                    app.coins.AerialSettingsStore aerialSettingsStore2 = app.coins.AerialSettingsStore.INSTANCE;
                    String profile;
                    if (key.equals(app.coins.AerialSettingsStore.defaultProfile())) {
                        profile = null;
                    } else {
                        profile = key;
                    }
                    app.home.HomeViewModel.setBootTarget(homeViewModel, profile, null, 2);
                }
                return unit;
            case 5:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
                homeViewModel.placeInLayout(key);
                HomeMenu.dismiss(homeViewModel, homeTarget);
                return unit;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "id");
                homeViewModel.deleteFolder(key);
                HomeMenu.dismiss(homeViewModel, homeTarget);
                return unit;
        }
    }
}
