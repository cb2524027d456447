// media3's MediaItem.LocalConfiguration under another name the app uses.
package toolkit;

import android.net.Uri;

import java.util.List;

public class LocalPlayback extends app.media.LocalConfig {
    public LocalPlayback(Uri uri, String mimeType, Object drmConfiguration, List streamKeys, String customCacheKey, Object subtitleConfigurations, long imageDurationMs) {
        super(uri, mimeType, drmConfiguration, streamKeys, customCacheKey, subtitleConfigurations, imageDurationMs);
    }
}
