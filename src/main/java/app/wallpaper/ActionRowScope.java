/* Restart block of HomeScreen.ActionRow: reruns it with the arguments it ran with, its change flags marked as forced. */
package app.wallpaper;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.state.Composer;
import kotlin.Unit;

/**
 * This reruns HomeScreen.ActionRow for its recompose scope. The label, icon, focus bus and click
 * handler are passed back exactly as captured.
 */
public final class ActionRowScope implements kotlin.jvm.functions.Function2 {
    public final String label;
    public final app.theme.MessageIcon icon;
    public final app.focus.MutableDispatchBus focusBus;
    public final app.functions.Supplier onClick;
    public final int changedFlags;
    /**
     * Unlike changedFlags, which is rewritten on each call, defaultFlags goes to ActionRow
     * unchanged.
     */
    public final int defaultFlags;
    public final int kind;

    public ActionRowScope(String label, app.theme.MessageIcon icon, app.focus.MutableDispatchBus focusBus, app.functions.Supplier onClick, int changedFlags, int defaultFlags, int kind) {
        this.label = label;
        this.icon = icon;
        this.focusBus = focusBus;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 is forced on before updateChangedFlags, so changedFlags 4 becomes 5. The composer
        // must be an app.state.Composer, or the cast throws.
        HomeScreen.ActionRow(label, icon, focusBus, onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
