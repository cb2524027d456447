/*
 * Restart block of ScreensaverScreensKt.KidsModeHeader: recomposes it on its own with the
 * arguments it ran with, the change flags marked as forced.
 */
package app.wallpaper;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.state.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class KidsHeaderRestartLambda implements kotlin.jvm.functions.Function2 {
    public final int changed;
    public final Modifier modifier;
    public final boolean kidsMode;

    public KidsHeaderRestartLambda(int changed, Modifier modifier, boolean kidsMode) {
        this.changed = changed;
        this.modifier = modifier;
        this.kidsMode = kidsMode;
    }

    private static int f(int changed) {
        return RecomposeScopeImplKt.updateChangedFlags(changed | 1);
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Composer c = (Composer) composer;
        ScreensaverScreensKt.KidsModeHeader(kidsMode, modifier, c, f(changed));
        return Unit.INSTANCE;
    }
}
