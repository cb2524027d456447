/* Restart block of HomeScreen.CandidatePicker: reruns it with the arguments it ran with, its change flags marked as forced. */
package app.wallpaper;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.state.Composer;
import kotlin.Unit;

/**
 * Holds every argument of CandidatePicker, including onDismiss, so the composer can rerun the
 * picker alone when its state changes.
 */
public final class CandidatePickerScope implements kotlin.jvm.functions.Function2 {
    public final boolean visible;
    public final java.util.List candidates;
    public final boolean loading;
    public final app.functions.Supplier onStart;
    public final app.functions.Supplier onPair;
    public final app.functions.Supplier onDismiss;
    /**
     * These are the change flags the picker was first called with. They are kept raw and forced
     * only at rerun time.
     */
    public final int changedFlags;

    public CandidatePickerScope(boolean visible, java.util.List candidates, boolean loading, app.functions.Supplier onStart, app.functions.Supplier onPair, app.functions.Supplier onDismiss, int changedFlags) {
        this.visible = visible;
        this.candidates = candidates;
        this.loading = loading;
        this.onStart = onStart;
        this.onPair = onPair;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // ORing 1 marks the rerun as forced before updateChangedFlags converts the flags. For
        // example, changedFlags 4 becomes 5.
        HomeScreen.CandidatePicker(visible, candidates, loading, onStart, onPair, onDismiss, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
