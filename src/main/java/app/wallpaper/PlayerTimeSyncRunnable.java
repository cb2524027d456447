/*
 * Runnable that syncs the UI with the player's current item. It passes the current index to
 * PlayerUi.syncPosition, together with the saved position when the index is 0 and 0 otherwise. For
 * example, at index 2 the sync starts from 0.
 */
package app.wallpaper;

import app.state.ValueState;
import media.FilmInfo;
import media.FilmPlayer;
import playback.PlayerScope;

public final class PlayerTimeSyncRunnable implements Runnable {
    public final FilmInfo player;
    public final long position;
    public final PlayerScope scope;
    public final ValueState state;

    public PlayerTimeSyncRunnable(FilmInfo player, long position, PlayerScope scope, ValueState state) {
        this.player = player;
        this.position = position;
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final void run() {
        int index = ((FilmPlayer) player).currentIndex();
        // only the first item resumes at the saved position
        long startPosition = ((FilmPlayer) player).currentIndex() == 0 ? position : 0L;
        PlayerUi.syncPosition(player, scope, state, index, startPosition);
    }
}
