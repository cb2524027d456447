// media3's Player.Commands (passed to Player.Listener) under its obfuscated name; value is the real object.
package h1;

import androidx.media3.common.Player;

public final class K_2 {
    public final Player.Commands value;

    public K_2(Player.Commands value) {
        this.value = value;
    }
}
