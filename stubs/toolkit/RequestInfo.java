// media3's MediaItem.RequestMetadata under another name the app uses.
package toolkit;

import androidx.media3.common.MediaItem;

public class RequestInfo extends app.media.RequestInfo {
    public static final RequestInfo EMPTY = new RequestInfo(MediaItem.RequestMetadata.EMPTY);

    public RequestInfo(MediaItem.RequestMetadata value) {
        super(value);
    }
}
