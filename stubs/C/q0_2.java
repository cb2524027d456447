/*
 * Stands for androidx.compose.runtime.SnapshotMutableStateImpl (R8 name): a real snapshot state
 * (reads and writes are seen by the headless composer) that is every MutableState and State alias.
 */
package C;

import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public class q0_2<T> extends SnapshotMutableStateImpl<T> implements app.state.MutableState<T> {
    @SuppressWarnings("unchecked")
    public q0_2(T value) { super(value, (SnapshotMutationPolicy<T>) SnapshotStateKt.structuralEqualityPolicy()); }
}
