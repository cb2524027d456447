/*
 * Restart block of ScreensaverScreensKt.ForecastSection (kind 2): recomposes it on its own with
 * the arguments it ran with, the change flags marked as forced.
 */
package app.wallpaper;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.home.HomeViewModel;
import app.state.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-runs ScreensaverScreensKt.ForecastSection with the view model, list and film model it was
 * built with, so that section alone can be recomposed. Its stored change flags pass through f
 * before every call.
 */
public final class ForecastRestartLambda implements kotlin.jvm.functions.Function2 {
    public final HomeViewModel vm;
    public final List list;
    public final FilmModel filmModel;
    public final int changed;
    public final int kind;

    public ForecastRestartLambda(HomeViewModel vm, List list, FilmModel filmModel, int changed, int kind) {
        this.vm = vm;
        this.list = list;
        this.filmModel = filmModel;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * Setting bit 1 marks the call as forced, so the section does not skip; the runtime's
     * updateChangedFlags then adjusts the remaining argument bits.
     */
    private static int f(int changed) {
        return RecomposeScopeImplKt.updateChangedFlags(changed | 1);
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Composer c = (Composer) composer;
        ScreensaverScreensKt.ForecastSection(vm, list, filmModel, c, f(changed));
        return Unit.INSTANCE;
    }
}
