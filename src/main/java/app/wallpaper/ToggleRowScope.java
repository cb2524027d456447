/* Restart block of HomeScreen.ToggleRow: reruns it with the arguments it ran with, its change flags marked as forced. */
package app.wallpaper;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.state.Composer;
import kotlin.Unit;

/**
 * Keeps one ToggleRow call's arguments so the composer can replay that call; invoke receives the
 * composer first and ignores its second argument.
 */
public final class ToggleRowScope implements kotlin.jvm.functions.Function2 {
    public final String label;
    public final boolean checked;
    public final app.focus.MutableDispatchBus focusBus;
    public final app.functions.Supplier onClick;
    public final int changedFlags;
    public final int defaultFlags;

    public ToggleRowScope(String label, boolean checked, app.focus.MutableDispatchBus focusBus, app.functions.Supplier onClick, int changedFlags, int defaultFlags) {
        this.label = label;
        this.checked = checked;
        this.focusBus = focusBus;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The call's parameter order differs from the constructor's (flags and composer first,
        // then focusBus, label, onClick, checked), so match fields by name when either signature
        // changes; defaultFlags passes through as recorded.
        HomeScreen.ToggleRow(RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags, (Composer) composer, focusBus, label, onClick, checked);
        return Unit.INSTANCE;
    }
}
