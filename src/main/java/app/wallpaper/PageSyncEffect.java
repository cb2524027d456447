/*
 * Keyed on resumed and the page: back on the idle home (a menu, folder or panel closed, or the
 * home resumed), the focus returns where it was: to the status pill when it had it, otherwise to
 * the tile whose menu was open (menuTargetState), else the selected tile, else the tile at the
 * remembered menu index. The menu target is then cleared.
 */
package app.wallpaper;

import app.apps.AppEntry;
import app.home.HomeViewModel;
import app.home.Idle;
import app.state.MutableState;
import focus.FocusRequester;
import kotlin.jvm.functions.Function2;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class PageSyncEffect implements Function2 {
    private final HomeViewModel vm;
    private final Object page;
    private final List apps;
    private final MutableState menuTargetState;
    private final MutableState selectedPackageState;
    private final MutableState pillFocusedState;
    private final FocusRequester pillFocus;
    private final MutableState menuIndexState;
    private final HashMap requesters;

    public PageSyncEffect(HomeViewModel vm, Object page, List apps, MutableState menuTargetState,
            MutableState selectedPackageState, MutableState pillFocusedState, FocusRequester pillFocus,
            MutableState menuIndexState, MutableState pillIndexState, HashMap requesters, Object completion) {
        this.vm = vm;
        this.page = page;
        this.apps = apps;
        this.menuTargetState = menuTargetState;
        this.selectedPackageState = selectedPackageState;
        this.pillFocusedState = pillFocusedState;
        this.pillFocus = pillFocus;
        this.menuIndexState = menuIndexState;
        this.requesters = requesters;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (!(page instanceof Idle) || !vm.isResumed() || apps.isEmpty()) return kotlin.Unit.INSTANCE;
        if (Boolean.TRUE.equals(pillFocusedState.getValue())) {
            pillFocus.requestFocus();
            return kotlin.Unit.INSTANCE;
        }
        Object target = menuTargetState.getValue() != null ? menuTargetState.getValue() : selectedPackageState.getValue();
        int index = -1;
        for (int i = 0; i < apps.size(); i++) {
            if (Objects.equals(((AppEntry) apps.get(i)).packageName, target)) { index = i; break; }
        }
        if (index < 0) {
            Object remembered = menuIndexState.getValue();
            index = Math.max(0, Math.min(remembered instanceof Integer ? (Integer) remembered : 0, apps.size() - 1));
        }
        FocusHelpers.requesterFor(requesters, ((AppEntry) apps.get(index)).key()).requestFocus();
        menuTargetState.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
