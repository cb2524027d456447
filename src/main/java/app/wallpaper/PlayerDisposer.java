/*
 * What a player effect leaves behind: on dispose it takes its listener off the player, drops the
 * handler's pending syncs and (unless the player is kept alive for the next screen) releases the
 * player. The film-player form also ends the static PlayerSession and keeps the volume it had.
 */
package app.wallpaper;

import android.os.Handler;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import androidx.media3.common.Player;

public final class PlayerDisposer implements DisposableEffectResult {
    private final Player player;
    private final Player.Listener listener;
    private final Handler handler;
    private final MutableState volume;
    private final boolean keepAlive;

    public PlayerDisposer(Object player, Player.Listener listener, boolean keepAlive) {
        this((Player) player, listener, null, null, keepAlive);
    }

    public PlayerDisposer(Object player, Handler handler, Player.Listener listener, MutableState volume) {
        this((Player) player, listener, handler, volume, true);
    }

    private PlayerDisposer(Player player, Player.Listener listener, Handler handler, MutableState volume, boolean keepAlive) {
        this.player = player;
        this.listener = listener;
        this.handler = handler;
        this.volume = volume;
        this.keepAlive = keepAlive;
    }

    @Override
    public void dispose() {
        player.removeListener(listener);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            PlayerSession.active = false;
            if (volume != null && volume.getValue() instanceof Float) player.setVolume((Float) volume.getValue());
        }
        if (!keepAlive) player.release();
    }
}
