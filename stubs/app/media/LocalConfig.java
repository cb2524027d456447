// media3's MediaItem.LocalConfiguration under the name the app uses. Its constructor is not public,
// so this keeps the values and hands them to MediaItem.Builder when the item is built.
package app.media;

import android.net.Uri;

import androidx.media3.common.MediaItem;

import java.util.List;

public class LocalConfig {
    public final Uri uri;
    public final String mimeType;
    public final Object drmConfiguration;
    public final List streamKeys;
    public final String customCacheKey;
    public final Object subtitleConfigurations;
    public final long imageDurationMs;

    public LocalConfig(Uri uri, String mimeType, Object drmConfiguration, List streamKeys, String customCacheKey, Object subtitleConfigurations, long imageDurationMs) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.drmConfiguration = drmConfiguration;
        this.streamKeys = streamKeys;
        this.customCacheKey = customCacheKey;
        this.subtitleConfigurations = subtitleConfigurations;
        this.imageDurationMs = imageDurationMs;
    }

    void applyTo(MediaItem.Builder builder) {
        builder.setUri(uri).setMimeType(mimeType).setDrmConfiguration((MediaItem.DrmConfiguration) drmConfiguration)
                .setStreamKeys(streamKeys).setCustomCacheKey(customCacheKey).setImageDurationMs(imageDurationMs);
        if (subtitleConfigurations instanceof List) {
            builder.setSubtitleConfigurations((List) subtitleConfigurations);
        }
    }
}
