/*
 * Resumption point for collecting from a u_2 flow. invokeSuspend stores the resumed value in owner, sets the
 * sign bit of stateBits to mark re-entry, and calls collect again with this continuation,
 * returning its result.
 */
package app.coroutine;

import A3.u_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public kotlinx.coroutines.flow.FlowCollector downstream;
    public Object owner;
    public final u_2 flow;
    public int stateBits;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.owner = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }

    public FlowCollectContinuation(u_2 sharedCollector, Continuation continuation) {
        super(continuation);
        this.flow = sharedCollector;
    }
}
