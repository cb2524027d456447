/* The value of one of the screen's overlay animations (the aerial's, kind 13; the clock's fade, kinds 10 and 11). */
package handlers;

public final class AnimCommand implements fn.Thunk {
    public final Object callback;
    public final int kind;

    public AnimCommand(Object callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object run() {
        return callback instanceof kotlin.jvm.functions.Function0 ? ((kotlin.jvm.functions.Function0<?>) callback).invoke() : kotlin.Unit.INSTANCE;
    }
}
