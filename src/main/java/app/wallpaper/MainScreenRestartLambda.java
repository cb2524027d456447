/*
 * Restart block of ScreensaverScreensKt.MainScreen (kind 0): recomposes it on its own with the
 * arguments it ran with, the change flags marked as forced.
 */
package app.wallpaper;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.home.HomeViewModel;
import app.state.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds only what MainScreen takes, so the runtime can call it to redo that one function without
 * recomposing its parent.
 */
public final class MainScreenRestartLambda implements kotlin.jvm.functions.Function2 {
    public final HomeViewModel vm;
    public final Function2 onLaunch;
    public final Function0 onStartScreensaver;
    public final int changed;
    public final int kind;

    public MainScreenRestartLambda(HomeViewModel vm, Function2 onLaunch, Function0 onStartScreensaver, int changed, int kind) {
        this.vm = vm;
        this.onLaunch = onLaunch;
        this.onStartScreensaver = onStartScreensaver;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * Or-ing 1 sets the lowest bit before updateChangedFlags adjusts the rest; a captured value of
     * 6 (binary 110) goes in as 7.
     */
    private static int f(int changed) {
        return RecomposeScopeImplKt.updateChangedFlags(changed | 1);
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Composer c = (Composer) composer;
        // The second argument is ignored; every restart reuses the flags captured at the first
        // run, never new ones from the runtime.
        ScreensaverScreensKt.MainScreen(vm, onLaunch, onStartScreensaver, c, f(changed));
        return Unit.INSTANCE;
    }
}
