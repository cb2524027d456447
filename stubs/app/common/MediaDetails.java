// media3's MediaMetadata (passed to Player.Listener) under the name the app uses; value is the real object.
package app.common;

import androidx.media3.common.MediaMetadata;

public final class MediaDetails {
    public final MediaMetadata value;

    public MediaDetails(MediaMetadata value) {
        this.value = value;
    }
}
