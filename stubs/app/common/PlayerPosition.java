// media3's Player.PositionInfo (passed to Player.Listener) under the name the app uses; value is the real object.
package app.common;

import androidx.media3.common.Player;

public final class PlayerPosition {
    public final Player.PositionInfo value;

    public PlayerPosition(Player.PositionInfo value) {
        this.value = value;
    }
}
