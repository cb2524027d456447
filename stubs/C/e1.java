/* Stands for androidx.compose.runtime.State (R8 name); the headless state class C.q0_2 is one. */
package C;

public interface e1<T> extends app.state.ReadableState<T>, runtime.ListState<T>, runtime.ObservedState<T>, app.flow.CollectorRef<T> {}
