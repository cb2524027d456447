/* The quiz's submit chip for a several-answer question: records the options picked as the answer. */
package app.wallpaper;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import app.functions.Supplier;
import app.state.MutableIntHolder;
import java.util.Set;

/**
 * Each field is one of the quiz screen's state holders, captured so that a tap on the chip can
 * hand them all to QuizScreensKt.recordAnswer.
 */
public final class RevealAction implements Supplier {
    public final MutableState selectedIndices;
    public final Context context;
    public final MutableState currentQuestion;
    public final MutableState chosenSelection;
    public final MutableState timedOut;
    public final MutableIntHolder correctCount;
    public final MutableIntHolder totalAttempts;
    public final MutableState hintState;

    public RevealAction(MutableState selectedIndices, Context context, MutableState currentQuestion,
            MutableState chosenSelection, MutableState timedOut, MutableIntHolder correctCount,
            MutableIntHolder totalAttempts, MutableState hintState) {
        this.selectedIndices = selectedIndices;
        this.context = context;
        this.currentQuestion = currentQuestion;
        this.chosenSelection = chosenSelection;
        this.timedOut = timedOut;
        this.correctCount = correctCount;
        this.totalAttempts = totalAttempts;
        this.hintState = hintState;
    }

    @Override
    public Object invoke() {
        // The call takes totalAttempts before correctCount, the reverse of the constructor's
        // order. The picked set is read when the chip is tapped, not when the action is built, so
        // later picks count. The final false marks a chosen answer, where the timer in RetryAction
        // passes an empty set and true.
        QuizScreensKt.recordAnswer(context, currentQuestion, chosenSelection, timedOut, totalAttempts, correctCount,
                hintState, (Set) selectedIndices.getValue(), false);
        return kotlin.Unit.INSTANCE;
    }
}
