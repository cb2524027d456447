/* Runs the screen's callback (the aerial choice, the clock tap) when tapped. */
package handlers;

public final class AnimCommand implements fn.Thunk {
    public final Object callback;
    public final int kind;

    public AnimCommand(Object callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object run() {
        if (callback instanceof kotlin.jvm.functions.Function0) ((kotlin.jvm.functions.Function0<?>) callback).invoke();
        else if (callback instanceof kotlin.jvm.functions.Function1) ((kotlin.jvm.functions.Function1<Object, ?>) callback).invoke(null);
        return kotlin.Unit.INSTANCE;
    }
}
