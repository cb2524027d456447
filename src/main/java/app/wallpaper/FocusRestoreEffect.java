/*
 * The kids home's focus effect (a LaunchedEffect on window focus, resumed and home visibility):
 * when the window has focus and the grid shows, focus goes to the first app's tile, through the
 * requester the screen keeps for its package (ScreensaverScreensKt.focusRequesterFor).
 */
package app.wallpaper;

import app.apps.AppEntry;
import app.home.HomeViewModel;
import java.util.HashMap;
import java.util.List;

public final class FocusRestoreEffect implements kotlin.jvm.functions.Function2 {
    public final boolean windowFocused;
    public final HomeViewModel vm;
    public final boolean homeVisible;
    public final List apps;
    public final HashMap requesters;

    public FocusRestoreEffect(boolean windowFocused, HomeViewModel vm, boolean homeVisible, List apps, HashMap requesters, Object continuation) {
        this.windowFocused = windowFocused;
        this.vm = vm;
        this.homeVisible = homeVisible;
        this.apps = apps;
        this.requesters = requesters;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (windowFocused && homeVisible && vm.isResumed() && !apps.isEmpty()) {
            ScreensaverScreensKt.focusRequesterFor(requesters, ((AppEntry) apps.get(0)).packageName).requestFocus();
        }
        return kotlin.Unit.INSTANCE;
    }
}
