/*
 * The state of a wallpaper film as the screens and its player listener share it: the film on
 * (set when the player moves to another item), whether a frame has been rendered since it started,
 * and whether the film is stopped (not shown moving, so the still picture shows instead).
 */
package app.wallpaper;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import app.films.Film;

public class WallpaperState {
    public final MutableState<Film> currentFilm = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState<Boolean> stopped = SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy());
    public volatile boolean rendered;

    public boolean isStopped() {
        return stopped.getValue();
    }
}
