/*
 * Downstream receiver whose emit takes each value with a continuation, so emitting can suspend.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;

public interface FlowEmitAction {
    Object emit(Object obj, Continuation continuation);
}
