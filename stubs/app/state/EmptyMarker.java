/*
 * Stands for the type of Composer.Empty, with two runtime helpers the first-commit runtime files
 * reach through it: the default mutation policy and the removal of a finished runner's info.
 */
package app.state;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public class EmptyMarker implements runtime.EmptySlot {
    /** A snapshot mutation policy under the name the runtime files call (isEquivalent). */
    public interface Policy extends SnapshotMutationPolicy<Object> {
        default boolean isEquivalent(Object a, Object b) { return equivalent(a, b); }
    }

    /** The structural-equality policy. */
    public static final Policy defaultPolicy = (a, b) -> SnapshotStateKt.structuralEqualityPolicy().equivalent(a, b);

    /** Takes a finished runner's info out of StateWorker.runningWorkers. */
    public static void unregister(Object info) {
        while (true) {
            StateWorker.Infos old = StateWorker.runningWorkers.getValue();
            if (StateWorker.runningWorkers.compareAndSet(old, old.remove(info))) return;
        }
    }
}
