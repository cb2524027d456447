// media3's VideoSize (passed to Player.Listener) under the name the app uses; value is the real object.
package app.common;

import androidx.media3.common.VideoSize;

public final class VideoDimensions {
    public final VideoSize value;

    public VideoDimensions(VideoSize value) {
        this.value = value;
    }
}
