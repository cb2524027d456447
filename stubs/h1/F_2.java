// media3's MediaMetadata (passed to Player.Listener) under its obfuscated name; value is the real object.
package h1;

import androidx.media3.common.MediaMetadata;

public final class F_2 {
    public final MediaMetadata value;

    public F_2(MediaMetadata value) {
        this.value = value;
    }
}
