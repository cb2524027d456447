/*
 * Exposes System.currentTimeMillis as a Supplier. The shared CURRENT_TIME_MILLIS instance passes
 * the method's owner class, name and signature to MethodReference, and invoke returns wall-clock
 * milliseconds as a boxed Long.
 */
package app.update;

import functions.Supplier;

import runtime.MethodReference;

public final class CurrentTimeMillisRef extends MethodReference implements Supplier {
    public static final CurrentTimeMillisRef CURRENT_TIME_MILLIS = new CurrentTimeMillisRef(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeMillisRef(int arity, Class cls, String str, String str2, int flags) {
        super(arity, cls, str, str2, flags);
    }

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
