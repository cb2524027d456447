/*
 * Restart block of QuizScreensKt.header (kind 0): recomposes it on its own with the arguments it
 * ran with, the change flags marked as forced.
 */
package app.wallpaper;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.state.UiComposer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HeaderUpdate implements kotlin.jvm.functions.Function2 {
    public final Modifier modifier;
    public final int flags;
    public final int kind;

    public HeaderUpdate(Modifier modifier, int flags, int kind) {
        this.modifier = modifier;
        this.flags = flags;
        this.kind = kind;
    }

    private static int f(int changed) {
        return RecomposeScopeImplKt.updateChangedFlags(changed | 1);
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        UiComposer c = (UiComposer) composer;
        QuizScreensKt.header(modifier, c, f(flags));
        return Unit.INSTANCE;
    }
}
