// Hands a real kotlin continuation or coroutine scope to decompiled code that casts it to one of its own names for those types.
package kbridge;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class W implements AnyContinuation, AnyScope {
    private final Object real;

    private W(Object real) {
        this.real = real;
    }

    /** Gives a real continuation or scope the names the decompiled files cast it to; other values pass unchanged. */
    public static Object in(Object o) {
        if (o instanceof AnyContinuation || o instanceof AnyScope) return o;
        if (o instanceof Continuation || o instanceof CoroutineScope) return new W(o);
        return o;
    }

    public static AnyContinuation cont(Continuation c) {
        return c == null || c instanceof AnyContinuation ? (AnyContinuation) c : new W(c);
    }

    @Override
    public CoroutineContext getContext() {
        return real instanceof Continuation ? ((Continuation) real).getContext() : ((CoroutineScope) real).getCoroutineContext();
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return real instanceof CoroutineScope ? ((CoroutineScope) real).getCoroutineContext() : ((Continuation) real).getContext();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void resumeWith(Object result) {
        ((Continuation) real).resumeWith(result);
    }
}
