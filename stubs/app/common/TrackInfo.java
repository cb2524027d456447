// media3's Tracks (passed to Player.Listener) under the name the app uses; value is the real object.
package app.common;

import androidx.media3.common.Tracks;

public final class TrackInfo {
    public final Tracks value;

    public TrackInfo(Tracks value) {
        this.value = value;
    }
}
