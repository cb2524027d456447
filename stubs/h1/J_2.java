// media3's PlaybackParameters (passed to Player.Listener) under its obfuscated name; value is the real object.
package h1;

import androidx.media3.common.PlaybackParameters;

public final class J_2 {
    public final PlaybackParameters value;

    public J_2(PlaybackParameters value) {
        this.value = value;
    }
}
