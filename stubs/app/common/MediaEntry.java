// media3's MediaItem (a final class) under the name the app uses; mediaId is the real item's id.
package app.common;

import androidx.media3.common.MediaItem;

public final class MediaEntry {
    public final String mediaId;
    public final MediaItem item;

    public MediaEntry(MediaItem item) {
        this.item = item;
        this.mediaId = item.mediaId;
    }

    public static MediaEntry of(MediaItem item) {
        return item == null ? null : new MediaEntry(item);
    }
}
