// media3's Player under another name the app uses.
package app.player;

public interface Player extends androidx.media3.common.Player {
}
