// media3's Player under another name the app uses.
package player;

public interface PlaybackControl extends androidx.media3.common.Player {
}
