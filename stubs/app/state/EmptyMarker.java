/*
 * Stands for the type of Composer.Empty, with two runtime helpers the first-commit runtime files
 * reach through it: the default mutation policy and the removal of a finished runner's info.
 */
package app.state;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public class EmptyMarker implements runtime.EmptySlot {
    @SuppressWarnings("unchecked")
    public static final SnapshotMutationPolicy<Object> defaultPolicy =
            (SnapshotMutationPolicy<Object>) (SnapshotMutationPolicy<?>) SnapshotStateKt.structuralEqualityPolicy();

    /** Takes a finished runner's info out of StateWorker.runningWorkers. */
    public static void unregister(Object info) {
        kotlinx.coroutines.flow.MutableStateFlow<androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentSet<Object>> running = StateWorker.runningWorkers;
        while (true) {
            androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentSet<Object> old = running.getValue();
            if (running.compareAndSet(old, androidx.compose.runtime.external.kotlinx.collections.immutable.ExtensionsKt.minus(old, info))) return;
        }
    }
}
