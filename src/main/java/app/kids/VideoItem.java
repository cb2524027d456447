/*
 * A screensaver video the phone sent: id is its file name in VideoStore's folder, name the
 * name it was sent under; key (the id) is what the wallpaper helpers look it up by.
 */
package app.kids;

public final class VideoItem {
    public final String id;
    public final String name;
    public final String key;

    public VideoItem(String id, String name) {
        this.id = id;
        this.name = name;
        this.key = id;
    }
}
