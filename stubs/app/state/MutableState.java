/* Stands for androidx.compose.runtime.MutableState; the headless state class C.q0_2 is one. */
package app.state;

public interface MutableState<T> extends ValueState<T>, StateHolder<T>, LoadingFlag<T>, runtime.MutableObservedState<T> {}
