/* The item a video source plays: its id (null for an item without one). */
package app.common;

public class SourceInfo {
    public final String id;

    public SourceInfo(String id) {
        this.id = id;
    }
}
