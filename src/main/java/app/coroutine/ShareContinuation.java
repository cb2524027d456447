/*
 * Holds state while an A3.k_2 emit is suspended. o stores the resumed value, sets the re-entry bit
 * in stateBits, and calls sink.emit again with itself, returning that result.
 */
package app.coroutine;

import A3.k_2;

import kotlin.coroutines.Continuation;

import e3.ContinuationImpl;

public final class ShareContinuation extends ContinuationImpl {
    public k_2 target;
    public Object firstResult;
    public final k_2 sink;
    public Object value;
    public int stateBits;

    @Override
    public final Object o(Object obj) {
        this.value = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.sink.emit(null, this);
    }

    public ShareContinuation(k_2 sharedSink, Continuation continuation) {
        super(continuation);
        this.sink = sharedSink;
    }
}
