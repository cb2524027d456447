/*
 * Keyed on the app list: when the list changes (an app installed, removed, hidden or moved) on
 * the idle home with no launch pending, a selection that left the list moves to the tile now at
 * the pill's remembered index (clamped), so focus never stays on a tile that is gone.
 */
package app.wallpaper;

import app.apps.AppEntry;
import app.home.Idle;
import app.state.MutableState;
import kotlin.jvm.functions.Function2;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class ListSyncEffect implements Function2 {
    private final List apps;
    private final Object page;
    private final String pendingPackage;
    private final MutableState selectedPackageState;
    private final MutableState pillIndexState;
    private final HashMap requesters;

    public ListSyncEffect(List apps, Object page, String pendingPackage, MutableState selectedPackageState,
            MutableState pillIndexState, HashMap requesters, Object completion) {
        this.apps = apps;
        this.page = page;
        this.pendingPackage = pendingPackage;
        this.selectedPackageState = selectedPackageState;
        this.pillIndexState = pillIndexState;
        this.requesters = requesters;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Object selected = selectedPackageState.getValue();
        if (!(page instanceof Idle) || pendingPackage != null || selected == null || apps.isEmpty()) {
            return kotlin.Unit.INSTANCE;
        }
        for (Object a : apps) {
            if (Objects.equals(((AppEntry) a).packageName, selected)) return kotlin.Unit.INSTANCE;
        }
        Object remembered = pillIndexState.getValue();
        int index = Math.max(0, Math.min(remembered instanceof Integer ? (Integer) remembered : 0, apps.size() - 1));
        AppEntry entry = (AppEntry) apps.get(index);
        selectedPackageState.setValue(entry.packageName);
        FocusHelpers.requesterFor(requesters, entry.key()).requestFocus();
        return kotlin.Unit.INSTANCE;
    }
}
