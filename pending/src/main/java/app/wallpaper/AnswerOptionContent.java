/*
 * Inside of a quiz answer option: its index label and its text as one line ("B  Paris"), with the
 * option's state (plain, chosen, right, wrong) as a note.
 */
package app.wallpaper;

import androidx.compose.runtime.Composer;
import headless.Mods;
import headless.Tree;

public final class AnswerOptionContent implements app.function.FourArgLambda {
    public final QuizOptionContent state;
    public final String text;
    public final String indexLabel;

    public AnswerOptionContent(QuizOptionContent state, String text, String indexLabel) {
        this.state = state;
        this.text = text;
        this.indexLabel = indexLabel;
    }

    @Override
    public Object invoke(Object scope, Object pressState, Object composer, Object changed) {
        Tree.leaf((Composer) composer, "Text", indexLabel + "  " + text).modifier = new Mods.Note("state", state);
        return kotlin.Unit.INSTANCE;
    }
}
