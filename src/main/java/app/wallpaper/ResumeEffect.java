/*
 * Runs each time the home's resumed flag changes. On a resume it marks the home as resumed once
 * (the settings screen waits for that), refreshes the status row and re-checks whether the app may
 * write system settings: settingsHintState is true while it may not, so the system dialog offers
 * the permission; coming back from the permission screen clears it.
 */
package app.wallpaper;

import android.provider.Settings;
import app.home.HomeViewModel;
import app.state.MutableState;
import kotlin.jvm.functions.Function2;

public final class ResumeEffect implements Function2 {
    private final HomeViewModel vm;
    private final MutableState resumedOnceState;
    private final MutableState settingsHintState;

    public ResumeEffect(HomeViewModel vm, MutableState resumedOnceState, MutableState settingsHintState,
            Object completion) {
        this.vm = vm;
        this.resumedOnceState = resumedOnceState;
        this.settingsHintState = settingsHintState;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (vm.isResumed()) {
            resumedOnceState.setValue(Boolean.TRUE);
            vm.refreshStatus();
            settingsHintState.setValue(!Settings.System.canWrite(vm.getAppContext()));
        }
        return kotlin.Unit.INSTANCE;
    }
}
