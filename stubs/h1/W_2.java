// media3's Timeline (passed to Player.Listener) under its obfuscated name; value is the real object.
package h1;

import androidx.media3.common.Timeline;

public final class W_2 {
    public final Timeline value;

    public W_2(Timeline value) {
        this.value = value;
    }
}
