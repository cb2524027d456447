/*
 * Resumption state for A3.B_2.e. invokeSuspend records the resumed value, sets the sign bit of stateBits, and
 * re-enters e with null arguments and this continuation.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateSubscribeContinuation extends ContinuationImpl {
    public kotlinx.coroutines.channels.ReceiveChannel block;
    public FlowEmitAction collector;
    public boolean isShared;
    public kotlinx.coroutines.channels.ProducerScope scope;
    public int stateBits;
    public Object value;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return A3.B_2.e(null, null, false, this);
    }

    public StateSubscribeContinuation(Continuation continuation) {
        super(continuation);
    }
}
