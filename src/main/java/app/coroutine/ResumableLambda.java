/*
 * The quiz's focus effect (kind 5), keyed on the question shown and the answer: while the question
 * is unanswered, focus goes to its first option; once answered, to the next-question chip.
 */
package app.coroutine;

import androidx.compose.runtime.MutableState;
import app.dispatch.Dispatch;

public final class ResumableLambda implements app.functions.SuspendAction {
    public final Dispatch first;
    public final Dispatch next;
    public final MutableState chosen;
    public final Object completion;
    public final int kind;

    public ResumableLambda(Dispatch first, Dispatch next, MutableState chosen, Object completion, int kind) {
        this.first = first;
        this.next = next;
        this.chosen = chosen;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        try {
            (chosen.getValue() == null ? first : next).requestFocus();
        } catch (RuntimeException e) {
            // a requester not yet on a node: nothing to focus
        }
        return kotlin.Unit.INSTANCE;
    }
}
