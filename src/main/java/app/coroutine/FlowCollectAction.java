/*
 * Collect operation of a flow: it takes the downstream emitter and a continuation and may return
 * COROUTINE_SUSPENDED.
 */
package app.coroutine;

import c3.Continuation;

public interface FlowCollectAction {
    Object collect(FlowEmitAction flowEmitAction, Continuation continuation);
}
