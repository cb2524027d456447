/*
 * Saved state for a suspended collect on a Flow. invokeSuspend stores the resumed value, sets the sign
 * bit of stateBits to mark re-entry, then calls collect again with this object as the
 * continuation.
 */
package app.coroutine;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.Job;

public final class StateCollectContinuation extends ContinuationImpl {
    public Flow flow;
    public FlowEmitAction collector;
    public Object collectorAction;
    public SubscriptionCounter collectorHolder;
    public Object flowOwner;
    public final Flow sharing;
    public int stateBits;
    public Job stateFlow;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.collectorAction = obj;
        this.stateBits |= Integer.MIN_VALUE;
        // The result of collect is discarded, and COROUTINE_SUSPENDED is always returned.
        this.sharing.collect(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    public StateCollectContinuation(Flow stateFlowOwner, Continuation continuation) {
        super(continuation);
        this.sharing = stateFlowOwner;
    }
}
