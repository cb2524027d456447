/*
 * Effects launched once by a screen, chosen by kind. Kind 1 gives the focus to the screen's first
 * control through its focus bus. Kind 2 opens the quiz bank (copying it from the assets when their
 * version changed) and then marks it ready, which lets the quiz load its first question.
 */
package app.aerial;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import app.focus.MutableDispatchBus;
import app.functions.SuspendAction;
import app.quiz.QuizBankStore;

public final class SuspendTask implements SuspendAction {
    public final Object target;
    public final MutableState ready;
    public final Object completion;
    public final int kind;

    public SuspendTask(MutableDispatchBus focusBus, Object completion, int kind) {
        this.target = focusBus;
        this.ready = null;
        this.completion = completion;
        this.kind = kind;
    }

    public SuspendTask(Context context, MutableState ready, Object completion, int kind) {
        this.target = context;
        this.ready = ready;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (kind == 2) {
            boolean open = QuizBankStore.INSTANCE.openDatabase((Context) target) != null;
            ready.setValue(open);
        } else {
            ((MutableDispatchBus) target).requestFocus();
        }
        return kotlin.Unit.INSTANCE;
    }
}
