/*
 * Restart block of QuizScreensKt.choiceRow (kind 2): recomposes it on its own with the arguments
 * it ran with, the change flags marked as forced.
 */
package app.wallpaper;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.functions.Supplier;
import app.state.UiComposer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stores the arguments of choiceRow so the row can be recomposed alone, with its label, badge and
 * selection as they were.
 */
public final class ChoiceRowUpdate implements kotlin.jvm.functions.Function2 {
    public final String label;
    public final boolean selected;
    public final String badge;
    public final Supplier onClick;
    public final int flags;
    public final int kind;

    public ChoiceRowUpdate(String label, boolean selected, String badge, Supplier onClick, int flags, int kind) {
        this.label = label;
        this.selected = selected;
        this.badge = badge;
        this.onClick = onClick;
        this.flags = flags;
        this.kind = kind;
    }

    /**
     * ORing 1 sets the forced bit before conversion, so flags 0 become 1 and flags 8 become 9.
     */
    private static int f(int changed) {
        return RecomposeScopeImplKt.updateChangedFlags(changed | 1);
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The rerun expects a UiComposer; any other composer throws here.
        UiComposer c = (UiComposer) composer;
        // The label, selection, badge and click handler go back unchanged, so the rerun draws the
        // same row.
        QuizScreensKt.choiceRow(label, selected, badge, onClick, c, f(flags));
        return Unit.INSTANCE;
    }
}
