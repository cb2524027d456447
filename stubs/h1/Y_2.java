// media3's Tracks (passed to Player.Listener) under its obfuscated name; value is the real object.
package h1;

import androidx.media3.common.Tracks;

public final class Y_2 {
    public final Tracks value;

    public Y_2(Tracks value) {
        this.value = value;
    }
}
