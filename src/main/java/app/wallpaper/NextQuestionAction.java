/* The quiz's next chip: loads the next unseen question and clears the answered one's state. */
package app.wallpaper;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import app.coins.CoinRules;
import app.functions.Supplier;
import app.state.MutableIntHolder;

/**
 * Holds no state of its own: every invoke hands the same captured objects to
 * QuizScreensKt.loadNextQuestion, so repeated presses all work on the quiz screen's shared states.
 */
public final class NextQuestionAction implements Supplier {
    public final Context context;
    public final CoinRules rules;
    public final MutableState difficultyState;
    public final MutableState currentQuestion;
    public final MutableState selectedIndices;
    public final MutableState chosenSelection;
    public final MutableState timedOut;
    public final MutableState hintState;
    /**
     * timeRemaining is a mutable int holder rather than a MutableState, and it is passed through
     * unchanged with the states.
     */
    public final MutableIntHolder timeRemaining;

    public NextQuestionAction(Context context, CoinRules rules, MutableState difficultyState,
            MutableState currentQuestion, MutableState selectedIndices, MutableState chosenSelection,
            MutableState timedOut, MutableState hintState, MutableIntHolder timeRemaining) {
        this.context = context;
        this.rules = rules;
        this.difficultyState = difficultyState;
        this.currentQuestion = currentQuestion;
        this.selectedIndices = selectedIndices;
        this.chosenSelection = chosenSelection;
        this.timedOut = timedOut;
        this.hintState = hintState;
        this.timeRemaining = timeRemaining;
    }

    @Override
    public Object invoke() {
        // All nine captured values go to the loader in the order the constructor took them. The
        // loader does all the work here: loading the question and clearing the answer, hint and
        // timeout states.
        QuizScreensKt.loadNextQuestion(context, rules, difficultyState, currentQuestion, selectedIndices,
                chosenSelection, timedOut, hintState, timeRemaining);
        // Unit is returned because the Supplier is called as a Kotlin function that expects a
        // return value.
        return kotlin.Unit.INSTANCE;
    }
}
