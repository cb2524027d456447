/*
 * The live TV input shown behind the home screen: which input (its id and label) the live layer
 * is tuned to, and whether its picture is up. The live layer sets them.
 */
package app.wallpaper;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class LivePlayer {
    public final MutableState<String> inputId = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState<String> label = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState<Boolean> showing = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
}
