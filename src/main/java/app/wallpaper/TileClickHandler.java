/*
 * Confirming a home tile: a restricted home shows its shield message, a launch already pending
 * shows the loading label; otherwise the tile's index is remembered for the menu and focus, and
 * onLaunch gets the entry and its index (ContextContent hands the entry to HomeViewModel.openEntry).
 */
package app.wallpaper;

import app.apps.AppEntry;
import app.home.HomeViewModel;
import app.state.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.HashMap;
import java.util.List;

public final class TileClickHandler implements Function1 {
    private final boolean restricted;
    private final HomeViewModel vm;
    private final String loadingLabel;
    private final String pendingPackage;
    private final AppEntry entry;
    private final Function2 onLaunch;
    private final int index;
    private final List apps;
    private final MutableState menuTargetState;
    private final MutableState menuIndexState;
    private final HashMap requesters;

    public TileClickHandler(boolean restricted, HomeViewModel vm, String loadingLabel, String pendingPackage,
            AppEntry entry, Function2 onLaunch, int index, List apps, MutableState menuTargetState,
            MutableState menuIndexState, HashMap requesters) {
        this.restricted = restricted;
        this.vm = vm;
        this.loadingLabel = loadingLabel;
        this.pendingPackage = pendingPackage;
        this.entry = entry;
        this.onLaunch = onLaunch;
        this.index = index;
        this.apps = apps;
        this.menuTargetState = menuTargetState;
        this.menuIndexState = menuIndexState;
        this.requesters = requesters;
    }

    @Override
    public Object invoke(Object anchor) {
        if (restricted && vm.maybeShowShieldWarning()) return kotlin.Unit.INSTANCE;
        if (pendingPackage != null) {
            vm.bannerText.setValue(loadingLabel);
            return kotlin.Unit.INSTANCE;
        }
        menuTargetState.setValue(null);
        menuIndexState.setValue(index);
        onLaunch.invoke(entry, index);
        return kotlin.Unit.INSTANCE;
    }
}
