/* Restart block of HomeScreen.ChildLeaveDialog: reruns it with the arguments it ran with, its change flags marked as forced. */
package app.wallpaper;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.state.Composer;
import kotlin.Unit;

/**
 * Keeps the dialog's arguments so HomeScreen.ChildLeaveDialog can be recomposed by itself with the
 * same profile and callbacks.
 */
public final class ChildLeaveScope implements kotlin.jvm.functions.Function2 {
    public final app.coins.ChildProfile childProfile;
    public final boolean allowBack;
    public final app.functions.Action onParent;
    public final app.functions.Supplier onLeave;
    /**
     * These are the change flags from the dialog's first call; the rerun forces the lowest bit on.
     */
    public final int changedFlags;
    public final int kind;

    public ChildLeaveScope(app.coins.ChildProfile childProfile, boolean allowBack, app.functions.Action onParent, app.functions.Supplier onLeave, int changedFlags, int kind) {
        this.childProfile = childProfile;
        this.allowBack = allowBack;
        this.onParent = onParent;
        this.onLeave = onLeave;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The arguments follow ChildLeaveDialog's order. The flags become changedFlags | 1, so 2
        // turns into 3 before updateChangedFlags.
        HomeScreen.ChildLeaveDialog(childProfile, allowBack, onParent, onLeave, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
