// media3's ExoPlayer under the name the app uses.
package app.exo;

public interface VideoPlayer extends androidx.media3.exoplayer.ExoPlayer {
}
