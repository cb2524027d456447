/*
 * Clicking the status pill (clock, network, weather) opens the settings page; the pill gives up
 * its focus flag first, so the shelf does not pull focus back to it on return.
 */
package app.wallpaper;

import app.home.HomeViewModel;
import app.home.Page;
import app.state.MutableState;
import kotlin.jvm.functions.Function0;

public final class PillAction implements Function0 {
    private final HomeViewModel vm;
    private final MutableState pillFocusedState;

    public PillAction(HomeViewModel vm, MutableState pillFocusedState, int kind) {
        this.vm = vm;
        this.pillFocusedState = pillFocusedState;
    }

    @Override
    public Object invoke() {
        pillFocusedState.setValue(Boolean.FALSE);
        vm.openSettingsPage(Page.Main);
        return kotlin.Unit.INSTANCE;
    }
}
