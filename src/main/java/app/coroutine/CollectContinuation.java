/*
 * Same resumption pattern as EmitContinuation, for its own emitter: the resumed value goes into
 * value, the sign bit of stateBits marks re-entry, and emit runs again.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public final A3.c_2 emitter;
    public Object value;
    public int stateBits;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }

    public CollectContinuation(A3.c_2 sharedEmitter, Continuation continuation) {
        super(continuation);
        this.emitter = sharedEmitter;
    }
}
