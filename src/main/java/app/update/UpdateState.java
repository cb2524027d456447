/*
 * Whether a newer APK of the app waits in the cache to be installed (AerialSourceNames
 * downloads it; refreshUpdateState looks again).
 */
package app.update;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class UpdateState {
    public static final MutableState<Boolean> downloaded = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
}
