/*
 * Restart block of QuizScreensKt.answerOption: recomposes it on its own with the arguments it ran
 * with, the change flags marked as forced.
 */
package app.wallpaper;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.dispatch.Dispatch;
import app.functions.Supplier;
import app.state.UiComposer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Captures every argument answerOption was called with, so the option can be recomposed on its own
 * without rerunning its caller.
 */
public final class AnswerOptionUpdate implements kotlin.jvm.functions.Function2 {
    public final String indexLabel;
    public final String text;
    public final CardState state;
    public final Dispatch dispatch;
    public final boolean enabled;
    public final Supplier onClick;
    /**
     * These are the change flags from the original call; f forces the lowest bit on before they
     * are handed back.
     */
    public final int flags;

    public AnswerOptionUpdate(String indexLabel, String text, CardState state, Dispatch dispatch, boolean enabled, Supplier onClick, int flags) {
        this.indexLabel = indexLabel;
        this.text = text;
        this.state = state;
        this.dispatch = dispatch;
        this.enabled = enabled;
        this.onClick = onClick;
        this.flags = flags;
    }

    /**
     * ORing in 1 sets the forced bit before updateChangedFlags converts the flags, so flags 6
     * become 7 and flags 7 stay 7.
     */
    private static int f(int changed) {
        return RecomposeScopeImplKt.updateChangedFlags(changed | 1);
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The composer must be a UiComposer; any other composer fails here with a
        // ClassCastException.
        UiComposer c = (UiComposer) composer;
        // Arguments go back in the order the constructor stored them, so answerOption sees exactly
        // the values of the run being redone.
        QuizScreensKt.answerOption(indexLabel, text, state, dispatch, enabled, onClick, c, f(flags));
        return Unit.INSTANCE;
    }
}
