// Hands a real kotlin continuation or coroutine scope to decompiled code that casts it to one of its own names for those types.
package kbridge;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * A continuation step in front of the real continuation (so a suspend call handed this one still
 * dispatches through the real context's interceptor), or a view of a real scope.
 */
public final class W extends kotlin.coroutines.jvm.internal.ContinuationImpl implements AnyContinuation, AnyScope {
    private final CoroutineScope scope;

    private W(Continuation real, CoroutineScope scope, CoroutineContext context) {
        super(real, context);
        this.scope = scope;
    }

    /** Gives a real continuation or scope the names the decompiled files cast it to; other values pass unchanged. */
    public static Object in(Object o) {
        if (o instanceof AnyContinuation || o instanceof AnyScope) return o;
        if (o instanceof Continuation) return new W((Continuation) o, o instanceof CoroutineScope ? (CoroutineScope) o : null, ((Continuation) o).getContext());
        if (o instanceof CoroutineScope) return new W(null, (CoroutineScope) o, ((CoroutineScope) o).getCoroutineContext());
        return o;
    }

    public static AnyContinuation cont(Continuation c) {
        return c == null || c instanceof AnyContinuation ? (AnyContinuation) c : (AnyContinuation) in(c);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope != null ? scope.getCoroutineContext() : getContext();
    }

    /** The result passes on to the real continuation unchanged. */
    @Override
    protected Object invokeSuspend(Object result) {
        Results.throwOnFailure(result);
        return result;
    }
}
