/*
 * What the live aerial layer is playing, as the home screen reads it: whether its film has stopped
 * (no frame moving, so the backdrop picture shows instead) and which clip is on. The aerial layer
 * sets both as playback goes; both are Compose state, so readers follow them.
 */
package app.wallpaper;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import app.aerial.Clip;

public final class AerialPlayer {
    public final MutableState<Boolean> stopped = SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState<Clip> clip = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    public boolean isStopped() {
        return stopped.getValue();
    }

    public Clip playingClip() {
        return clip.getValue();
    }
}
