/*
 * The block the phone server runs on a background dispatcher and waits for (Coroutines.blockOn):
 * it runs the action and answers its result. Kind 0 carries a layout operation, kind 1 any other
 * change (PhoneWebServer.runSuspend).
 */
package app.kids;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LayoutRunner implements Function2<Object, Object, Object> {
    public final Function0 action;
    public final int kind;

    public LayoutRunner(Function0 action, Object continuation, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return action.invoke();
    }
}
