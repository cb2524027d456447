/* The state a progress ring is shown for (DurationAction's host); the ring reads nothing from it yet. */
package app.wallpaper;

public class DisplayState {
}
