/*
 * Holds state while a FlowCollector emit is suspended. invokeSuspend stores the resumed value, sets the re-entry bit
 * in stateBits, and calls sink.emit again with itself, returning that result.
 */
package app.coroutine;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShareContinuation extends ContinuationImpl {
    public FlowCollector target;
    public Object firstResult;
    public final FlowCollector sink;
    public Object value;
    public int stateBits;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.sink.emit(null, this);
    }

    public ShareContinuation(FlowCollector sharedSink, Continuation continuation) {
        super(continuation);
        this.sink = sharedSink;
    }
}
