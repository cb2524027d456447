// media3's ExoPlayer under its obfuscated name.
package q1;

public interface q_2 extends androidx.media3.exoplayer.ExoPlayer {
}
