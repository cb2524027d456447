// media3's Player.Commands (passed to Player.Listener) under the name the app uses; value is the real object.
package app.common;

import androidx.media3.common.Player;

public final class PlayerStatus {
    public final Player.Commands value;

    public PlayerStatus(Player.Commands value) {
        this.value = value;
    }
}
