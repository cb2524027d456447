/* What is playing over the home (KeyEventHandler: menu and settings keys are swallowed while it is set). */
package app.coins;

public interface PlaybackInfo {
}
