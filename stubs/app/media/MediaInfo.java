// media3's MediaMetadata (a final class) under the name the app uses; value is the real object.
package app.media;

import androidx.media3.common.MediaMetadata;

public class MediaInfo {
    public static final MediaInfo EMPTY = new MediaInfo(MediaMetadata.EMPTY);
    public final MediaMetadata value;

    public MediaInfo(MediaMetadata value) {
        this.value = value;
    }
}
