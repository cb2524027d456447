/*
 * Restart block of QuizScreensKt.quizContent: recomposes it on its own with the arguments it ran
 * with, the change flags marked as forced.
 */
package app.wallpaper;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.functions.Supplier;
import app.state.UiComposer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class QuizContentUpdate implements kotlin.jvm.functions.Function2 {
    public final Supplier onBack;
    public final int flags;

    public QuizContentUpdate(Supplier onBack, int flags) {
        this.onBack = onBack;
        this.flags = flags;
    }

    private static int f(int changed) {
        return RecomposeScopeImplKt.updateChangedFlags(changed | 1);
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        UiComposer c = (UiComposer) composer;
        QuizScreensKt.quizContent(onBack, c, f(flags));
        return Unit.INSTANCE;
    }
}
