/*
 * The newer version the update host offers, as the settings panel shows it; null when none.
 */
package app.update;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class UpdateManager {
    public static final MutableState<String> available = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    public static String availableVersion() {
        return available.getValue();
    }
}
