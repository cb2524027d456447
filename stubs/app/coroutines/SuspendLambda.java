// kotlin.coroutines.jvm.internal.SuspendLambda under the name LoadWallpaperCoroutine uses: create takes the continuation first.
package app.coroutines;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kbridge.AnyContinuation {
    public SuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    public abstract kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion, Object value);

    @Override
    public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return create(kbridge.W.cont(completion), kbridge.W.in(value));
    }

    @Override
    public kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion) {
        // Real BaseContinuationImpl throws UnsupportedOperationException here; this stub passes a
        // null value instead.
        return create(kbridge.W.cont(completion), (Object) null);
    }
}
