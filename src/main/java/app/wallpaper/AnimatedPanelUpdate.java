/*
 * Restart block of QuizScreensKt.animatedPanel (kind 0): recomposes it on its own with the
 * arguments it ran with, the change flags marked as forced.
 */
package app.wallpaper;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.functions.Supplier;
import app.state.UiComposer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AnimatedPanelUpdate implements kotlin.jvm.functions.Function2 {
    public final boolean expanded;
    public final Supplier onClose;
    public final int flags;
    public final int kind;

    public AnimatedPanelUpdate(boolean expanded, Supplier onClose, int flags, int kind) {
        this.expanded = expanded;
        this.onClose = onClose;
        this.flags = flags;
        this.kind = kind;
    }

    private static int f(int changed) {
        return RecomposeScopeImplKt.updateChangedFlags(changed | 1);
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        UiComposer c = (UiComposer) composer;
        QuizScreensKt.animatedPanel(expanded, onClose, c, f(flags));
        return Unit.INSTANCE;
    }
}
