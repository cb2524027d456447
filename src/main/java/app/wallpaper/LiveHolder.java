/*
 * The screensaver's live TV input, while one is shown: the player of that layer. instance is the
 * holder in use; disposing an older holder leaves a newer one in place.
 */
package app.wallpaper;

public final class LiveHolder {
    public static LiveHolder instance;
    public final LivePlayer player = new LivePlayer();
}
