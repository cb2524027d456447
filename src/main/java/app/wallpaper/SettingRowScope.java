/* Restart block of HomeScreen.SettingRow: reruns it with the arguments it ran with, its change flags marked as forced. */
package app.wallpaper;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.state.Composer;
import kotlin.Unit;

/**
 * Holds SettingRow's arguments as they were at its last run, so invoke can redo just that row with
 * the same inputs.
 */
public final class SettingRowScope implements kotlin.jvm.functions.Function2 {
    public final int titleRes;
    public final String value;
    public final app.functions.Action onFocused;
    public final boolean hideDivider;
    public final app.lambdas.ComposableLambda trailing;
    public final int changedFlags;
    public final int defaultFlags;
    public final int kind;

    public SettingRowScope(int titleRes, String value, app.functions.Action onFocused, boolean hideDivider, app.lambdas.ComposableLambda trailing, int changedFlags, int defaultFlags, int kind) {
        this.titleRes = titleRes;
        this.value = value;
        this.onFocused = onFocused;
        this.hideDivider = hideDivider;
        this.trailing = trailing;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changedFlags | 1 sets the lowest bit, which Compose reads as forced, before
        // updateChangedFlags adjusts the rest: stored flags of 6 become 7. defaultFlags goes
        // through unchanged, so parameters left to their defaults keep them.
        HomeScreen.SettingRow(titleRes, value, onFocused, hideDivider, trailing, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
