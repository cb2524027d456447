/*
 * Restart block of ScreensaverScreensKt.PlaybackTimerCard: recomposes it on its own with the
 * arguments it ran with, the change flags marked as forced.
 */
package app.wallpaper;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.network.ConnectionState;
import app.state.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/**
 * The fields hold the six arguments and the flags of the composition that made this block. Each
 * invoke recomposes with those same values.
 */
public final class PlaybackCardRestartLambda implements kotlin.jvm.functions.Function2 {
    public final boolean showHeader;
    public final boolean openTimeUpMode;
    public final boolean kidsEnabled;
    public final float bagPercentageLeft;
    public final ConnectionState connectivityState;
    public final Modifier modifier;
    /**
     * These are the caller's change flags as they were on the first run, not the flags of the
     * later call.
     */
    public final int changed;

    public PlaybackCardRestartLambda(boolean showHeader, boolean openTimeUpMode, boolean kidsEnabled, float bagPercentageLeft, ConnectionState connectivityState, Modifier modifier, int changed) {
        this.showHeader = showHeader;
        this.openTimeUpMode = openTimeUpMode;
        this.kidsEnabled = kidsEnabled;
        this.bagPercentageLeft = bagPercentageLeft;
        this.connectivityState = connectivityState;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * Bit 0 is set before updateChangedFlags sees the flags; for example, a stored 0 becomes 1 and
     * a stored 6 becomes 7.
     */
    private static int f(int changed) {
        return RecomposeScopeImplKt.updateChangedFlags(changed | 1);
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Composer c = (Composer) composer;
        // Arguments go in the order PlaybackTimerCard takes them, with the composer just before
        // the flags.
        ScreensaverScreensKt.PlaybackTimerCard(showHeader, openTimeUpMode, kidsEnabled, bagPercentageLeft, connectivityState, modifier, c, f(changed));
        return Unit.INSTANCE;
    }
}
