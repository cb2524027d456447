/* Stands for androidx.compose.runtime.MutableState; the headless state class C.q0_2 is one. */
package runtime;

public interface MutableObservedState<T> extends C.h0_2<T> {}
