/*
 * Composable content lambda that draws one answer option by passing its captured title, subtitle,
 * entries, selection dispatch, multi flag and selection callback to QuizScreensKt.answerOption.
 * The constructor's changed argument is not stored, and invoke always passes updateChangedFlags(1)
 * instead.
 */
package app.wallpaper;

import app.state.ComposeHelpers;
import app.state.Composer;
import kotlin.Unit;
import dispatch.Dispatch;
import functions.SuspendAction;
import functions.Supplier;

public final class ChipRowContent implements SuspendAction {
    public final CardState $entries;
    public final boolean $multi;
    public final Supplier $onSelect;
    public final Dispatch $selected$delegate;
    public final String $subtitle;
    public final String $title;

    public ChipRowContent(String title, String subtitle, CardState cardState, Dispatch dispatch, boolean multi, Supplier supplier, int changed) {
        this.$title = title;
        this.$subtitle = subtitle;
        this.$entries = cardState;
        this.$selected$delegate = dispatch;
        this.$multi = multi;
        this.$onSelect = supplier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the composer is used; the second invoke argument is ignored.
        Composer composer = (Composer) obj;
        QuizScreensKt.answerOption(this.$title, this.$subtitle, this.$entries, this.$selected$delegate, this.$multi, this.$onSelect, composer, ComposeHelpers.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
