/*
 * Collect operation of a flow: it takes the downstream emitter and a continuation and may return
 * COROUTINE_SUSPENDED.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;

public interface FlowCollectAction {
    Object collect(FlowEmitAction flowEmitAction, Continuation continuation);
}
