// media3's Timeline (passed to Player.Listener) under the name the app uses; value is the real object.
package app.common;

import androidx.media3.common.Timeline;

public final class MediaTimeline {
    public final Timeline value;

    public MediaTimeline(Timeline value) {
        this.value = value;
    }
}
