/*
 * Stands for androidx.compose.runtime.SnapshotMutableStateImpl (R8 name): a real snapshot state
 * (reads and writes are seen by the headless composer). Every instance is a headless.StateValue,
 * which is also every raw MutableState alias.
 */
package C;

import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class q0_2<T> extends SnapshotMutableStateImpl<T> implements app.state.ValueState<T>,
        app.state.StateHolder<T>, app.state.LoadingFlag<T>, runtime.MutableObservedState<T> {
    @SuppressWarnings("unchecked")
    protected q0_2(T value) { super(value, (SnapshotMutationPolicy<T>) SnapshotStateKt.structuralEqualityPolicy()); }
}
