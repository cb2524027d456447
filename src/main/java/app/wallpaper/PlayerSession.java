/* Whether a screensaver video player session is open; set when its effect starts the player. */
package app.wallpaper;

public final class PlayerSession {
    private PlayerSession() {}

    public static volatile boolean active;
}
