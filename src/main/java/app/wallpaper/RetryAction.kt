/*
 * The quiz's answer timer, keyed on the question shown and the answer: while a question with time
 * left is unanswered, the time left goes down a second at a time; when it runs out, the question
 * counts as answered wrongly for want of time (recordAnswer with nothing chosen and timedOut).
 */
package app.wallpaper

import android.content.Context
import androidx.compose.runtime.MutableState
import app.coins.CoinRules
import app.state.MutableIntHolder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

class RetryAction(
    @JvmField val rules: CoinRules,
    @JvmField val currentQuestion: MutableState<Any?>,
    @JvmField val chosenSelection: MutableState<Any?>,
    @JvmField val timeRemaining: MutableIntHolder,
    @JvmField val context: Context,
    @JvmField val timedOut: MutableState<Any?>,
    @JvmField val correctCount: MutableIntHolder,
    @JvmField val totalAttempts: MutableIntHolder,
    @JvmField val hintState: MutableState<Any?>,
    @JvmField val completion: Continuation<*>?,
) : app.functions.SuspendAction {
    private val body: suspend () -> Unit = {
        if (currentQuestion.value != null && chosenSelection.value == null && timeRemaining.intValue > 0) {
            while (timeRemaining.intValue > 0 && chosenSelection.value == null) {
                delay(1000L)
                timeRemaining.intValue = timeRemaining.intValue - 1
            }
            if (chosenSelection.value == null) {
                QuizScreensKt.recordAnswer(context, currentQuestion, chosenSelection, timedOut, totalAttempts,
                    correctCount, hintState, emptySet<Any>(), true)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (body as (Continuation<Unit>) -> Any?).invoke(continuation as Continuation<Unit>)
}
