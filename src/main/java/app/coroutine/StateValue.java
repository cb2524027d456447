/*
 * Extends kotlinx.coroutines.flow.StateFlow with getValue, which reads the current value.
 */
package app.coroutine;

public interface StateValue extends kotlinx.coroutines.flow.StateFlow {
    Object getValue();
}
