/*
 * One wallpaper source the wallpaper and screensaver can show: id is its key ("daily:latest",
 * "photo:<name>", ...), value the key the lists are keyed by, title and caption what is shown.
 */
package app.kids;

public final class ScanRequest {
    public final String id;
    public final MediaType kind;
    public final String title;
    public final String caption;
    public final String value;

    public ScanRequest(String id, MediaType kind, String title, String caption) {
        this.id = id;
        this.kind = kind;
        this.title = title;
        this.caption = caption;
        this.value = id;
    }
}
