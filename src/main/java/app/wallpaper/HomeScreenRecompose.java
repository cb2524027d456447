/*
 * Restart block of homeScreen (HomeScreenKt); kinds 0 (kids home) and 1 (regular home) restart it
 * alike: recomposes it on its own with the arguments it ran with, the change flags marked as
 * forced.
 */
package app.wallpaper;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.home.HomeViewModel;
import app.state.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class HomeScreenRecompose implements kotlin.jvm.functions.Function2 {
    public final HomeViewModel vm;
    public final Function2 onLaunch;
    public final Function1 onOpen;
    public final Function1 onAppInfo;
    public final Function1 onUninstall;
    public final Function0 onStartScreensaver;
    public final int changed;
    public final int kind;

    public HomeScreenRecompose(HomeViewModel vm, Function2 onLaunch, Function1 onOpen, Function1 onAppInfo, Function1 onUninstall, Function0 onStartScreensaver, int changed, int kind) {
        this.vm = vm;
        this.onLaunch = onLaunch;
        this.onOpen = onOpen;
        this.onAppInfo = onAppInfo;
        this.onUninstall = onUninstall;
        this.onStartScreensaver = onStartScreensaver;
        this.changed = changed;
        this.kind = kind;
    }

    private static int f(int changed) {
        return RecomposeScopeImplKt.updateChangedFlags(changed | 1);
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Composer c = (Composer) composer;
        HomeScreenKt.homeScreen(vm, onLaunch, onOpen, onAppInfo, onUninstall, onStartScreensaver, c, f(changed));
        return Unit.INSTANCE;
    }
}
