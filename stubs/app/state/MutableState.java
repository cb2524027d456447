/* Stands for androidx.compose.runtime.MutableState (used raw); headless.StateValue is one. */
package app.state;

public interface MutableState extends C.h0_2<Object>, ReadableState<Object>, runtime.MutableObservedState<Object> {}
