// media3's Player.PositionInfo (passed to Player.Listener) under its obfuscated name; value is the real object.
package h1;

import androidx.media3.common.Player;

public final class M_2 {
    public final Player.PositionInfo value;

    public M_2(Player.PositionInfo value) {
        this.value = value;
    }
}
