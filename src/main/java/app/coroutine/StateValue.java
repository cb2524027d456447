/*
 * Extends A3.x_2 with getValue, which reads the current value.
 */
package app.coroutine;

public interface StateValue extends A3.x_2 {
    Object getValue();
}
