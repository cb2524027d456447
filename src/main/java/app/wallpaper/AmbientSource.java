/*
 * What the screensaver's ambient layer tells about the picture behind it: the live aerial's clip,
 * the live TV input, or the preview. Its text is what the layer shows, or null for nothing.
 */
package app.wallpaper;

public interface AmbientSource {
    String describe();
}
