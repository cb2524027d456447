/* The wallpaper player's listener as DelayedTaskRunnable detaches it: a media3 Player.Listener. */
package app.wallpaper;

public interface PlayerListener extends androidx.media3.common.Player.Listener {
}
