// media3's PlaybackParameters (passed to Player.Listener) under the name the app uses; value is the real object.
package app.common;

import androidx.media3.common.PlaybackParameters;

public final class PlaybackSettings {
    public final PlaybackParameters value;

    public PlaybackSettings(PlaybackParameters value) {
        this.value = value;
    }
}
