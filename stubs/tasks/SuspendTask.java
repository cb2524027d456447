// kotlin.coroutines.jvm.internal.SuspendLambda under the name the decompiled files use: call is invoke, create takes the continuation first, resume is invokeSuspend.
package tasks;

import kotlin.coroutines.Continuation;

public class SuspendTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kbridge.AnyContinuation, m3.e_2 {
    private final Object scan;
    private final Object stage;

    public SuspendTask(int arity, Continuation completion) {
        super(arity, completion);
        this.scan = null;
        this.stage = null;
    }

    /**
     * The queued-scan job that AnimatedVisibilityContent hands to a LaunchedEffect (kind 7). The
     * decompiled files keep no body for it, so it completes at once and the stage it was queued
     * for stays shown until the holder moves on.
     */
    public SuspendTask(Object scan, Object stage, Continuation completion, int kind) {
        super(2, completion);
        this.scan = scan;
        this.stage = stage;
    }

    /** invoke(scope, completion) under the subclasses' name. */
    public Object call(Object scope, Object completion) {
        return ((SuspendTask) create((coroutine.Resumption) completion, scope)).resume(kotlin.Unit.INSTANCE);
    }

    /** create(value, completion) with the continuation first. */
    public coroutine.Resumption create(coroutine.Resumption completion, Object value) {
        return new SuspendTask(scan, stage, completion, 7);
    }

    /** invokeSuspend. */
    public Object resume(Object result) {
        kbridge.Results.throwOnFailure(result);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object f(Object scope, Object completion) {
        return call(scope, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return call(kbridge.W.in(scope), kbridge.W.in(completion));
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(kbridge.W.cont(completion), kbridge.W.in(value));
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return resume(result);
    }
}
