/* Stands for androidx.compose.runtime.MutableState (R8 name); the headless state class C.q0_2 is one. */
package C;

public interface h0_2<T> extends androidx.compose.runtime.MutableState<T>, e1<T> {}
