/*
 * Resumption state for A3.c_2.emit. invokeSuspend saves the resumed value, sets the high bit of stateBits to
 * mark re-entry, and calls emit again with this continuation.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public final A3.c_2 emitter;
    public Object value;
    public int stateBits;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }

    public EmitContinuation(A3.c_2 sharedEmitter, Continuation continuation) {
        super(continuation);
        this.emitter = sharedEmitter;
    }
}
