/* Whether the wallpaper film's playback is running; the film's runnable clears it when it stops. */
package app.wallpaper;

public final class PlaybackFlags {
    private PlaybackFlags() {}

    public static volatile boolean active;
}
