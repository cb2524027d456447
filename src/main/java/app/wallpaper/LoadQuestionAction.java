/*
 * The quiz's loading effect, keyed on the bank being ready and the difficulty: once the bank is
 * open, it loads an unseen question of the difficulty chosen.
 */
package app.wallpaper;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import app.coins.CoinRules;
import app.functions.SuspendAction;
import app.state.MutableIntHolder;

/**
 * Each invoke checks readiness again, so a run while the bank is still closed does nothing, and a
 * later run with the same objects can load the question.
 */
public final class LoadQuestionAction implements SuspendAction {
    public final MutableState bankReady;
    public final Context context;
    public final CoinRules rules;
    public final MutableState difficultyState;
    public final MutableState currentQuestion;
    public final MutableState selectedIndices;
    public final MutableState chosenSelection;
    public final MutableState timedOut;
    public final MutableState hintState;
    /**
     * Like every state after bankReady, this is only passed through to loadNextQuestion; invoke
     * reads none of them itself.
     */
    public final MutableIntHolder timeRemaining;
    public final Object completion;

    public LoadQuestionAction(MutableState bankReady, Context context, CoinRules rules, MutableState difficultyState,
            MutableState currentQuestion, MutableState selectedIndices, MutableState chosenSelection,
            MutableState timedOut, MutableState hintState, MutableIntHolder timeRemaining, Object completion) {
        this.bankReady = bankReady;
        this.context = context;
        this.rules = rules;
        this.difficultyState = difficultyState;
        this.currentQuestion = currentQuestion;
        this.selectedIndices = selectedIndices;
        this.chosenSelection = chosenSelection;
        this.timedOut = timedOut;
        this.hintState = hintState;
        this.timeRemaining = timeRemaining;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Boolean.TRUE.equals counts null, false or any non-Boolean value as not ready, without
        // the risk of an unboxing NullPointerException.
        if (Boolean.TRUE.equals(bankReady.getValue())) {
            // The difficulty goes as its state, not as a value read here, so loadNextQuestion sees
            // whatever the state holds when it runs.
            QuizScreensKt.loadNextQuestion(context, rules, difficultyState, currentQuestion, selectedIndices,
                    chosenSelection, timedOut, hintState, timeRemaining);
        }
        // Returns Unit at once on both paths; nothing here suspends, so the continuation is never
        // used.
        return kotlin.Unit.INSTANCE;
    }
}
