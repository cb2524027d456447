/* Stands for androidx.compose.runtime.State; the headless state class C.q0_2 is one. */
package app.state;

public interface ReadableState<T> extends androidx.compose.runtime.State<T> {}
