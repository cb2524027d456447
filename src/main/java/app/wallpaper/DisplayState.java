/* The state a progress ring is shown for (DurationAction's host); the ring reads nothing from it. */
package app.wallpaper;

public class DisplayState {
}
