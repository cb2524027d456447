/* Stands for androidx.compose.runtime.MutableState; the headless state class C.q0_2 is one. */
package app.state;

public interface LoadingFlag<T> extends C.h0_2<T> {}
