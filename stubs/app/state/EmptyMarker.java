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
}
