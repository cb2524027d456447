/* Stands for androidx.compose.runtime.snapshots.Snapshot.Companion's observer registration. */
package app.snapshot;

import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SnapshotRegistry {
    private SnapshotRegistry() {}

    public static ObserverHandle registerApplyObserver(Function2<? super Set<?>, ? super Snapshot, Unit> observer) {
        return Snapshot.Companion.registerApplyObserver((Function2) observer);
    }
}
