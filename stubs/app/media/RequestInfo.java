// media3's MediaItem.RequestMetadata (a final class) under the name the app uses.
package app.media;

import androidx.media3.common.MediaItem;

public class RequestInfo {
    public static final RequestInfo EMPTY = new RequestInfo(MediaItem.RequestMetadata.EMPTY);
    public final MediaItem.RequestMetadata value;

    public RequestInfo(MediaItem.RequestMetadata value) {
        this.value = value;
    }
}
