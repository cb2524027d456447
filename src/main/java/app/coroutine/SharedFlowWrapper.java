/*
 * Flow adapter that collects its upstream through an A3.c_2 emitter built around the downstream
 * collector and a fresh value holder.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class SharedFlowWrapper implements FlowCollectAction {
    public final FlowCollectAction upstream;

    @Override
    public final Object collect(FlowEmitAction flowEmitAction, Continuation continuation) {
        n3.s_2 valueRef = new n3.s_2();
        // Each collect gets its own holder, initialized to B3.c_2.b, so separate collections share
        // no state.
        valueRef.j = B3.c_2.b;
        A3.c_2 sharedEmitter = new A3.c_2(this, valueRef, flowEmitAction);
        Object collect = this.upstream.collect(sharedEmitter, continuation);
        // Suspension is passed up so the caller suspends too; any other result is replaced by
        // Unit.
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }

    public SharedFlowWrapper(FlowCollectAction flowCollectAction) {
        this.upstream = flowCollectAction;
    }
}
