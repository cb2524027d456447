/* One clip of the live aerial wallpaper: its id and where its film is. */
package app.aerial;

public final class Clip {
    private final String id;
    public final String url;

    public Clip(String id, String url) {
        this.id = id;
        this.url = url;
    }

    public String id() {
        return id;
    }
}
