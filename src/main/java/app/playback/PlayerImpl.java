/*
 * The wallpaper film's player as WallpaperFilmListener drives it: active while it plays,
 * stopped and prepared again on a retry. app.exo.VideoPlayerImpl (every player the app builds)
 * is one.
 */
package app.playback;

public interface PlayerImpl extends androidx.media3.common.Player {
    default boolean isActive() {
        return isPlaying();
    }

    default void stopPlayback() {
        stop();
    }

    default void preparePlayback() {
        prepare();
    }

    default long currentPosition() {
        return getCurrentPosition();
    }
}
