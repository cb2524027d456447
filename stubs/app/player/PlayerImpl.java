// media3's ExoPlayerImpl (not public) under another name the app uses, as an interface over ExoPlayer.
package app.player;

public interface PlayerImpl extends androidx.media3.exoplayer.ExoPlayer {
    default long currentPosition() {
        return getCurrentPosition();
    }
}
