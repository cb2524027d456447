/*
 * Restart block of QuizScreensKt.openButton: recomposes it on its own with the arguments it ran
 * with, the change flags marked as forced.
 */
package app.wallpaper;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.functions.Supplier;
import app.state.UiComposer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OpenButtonUpdate implements kotlin.jvm.functions.Function2 {
    public final boolean loading;
    public final boolean enabled;
    public final Supplier onOpen;
    public final int flags;

    public OpenButtonUpdate(boolean loading, boolean enabled, Supplier onOpen, int flags) {
        this.loading = loading;
        this.enabled = enabled;
        this.onOpen = onOpen;
        this.flags = flags;
    }

    private static int f(int changed) {
        return RecomposeScopeImplKt.updateChangedFlags(changed | 1);
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        UiComposer c = (UiComposer) composer;
        QuizScreensKt.openButton(loading, enabled, onOpen, c, f(flags));
        return Unit.INSTANCE;
    }
}
