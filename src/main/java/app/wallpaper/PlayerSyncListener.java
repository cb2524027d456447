/*
 * Listens to a film player for the screen that shows it: counts plays, pauses and ends, keeps the
 * volume and mute states, the position, and re-syncs the screen (through the handler, as
 * PlayerTimeSyncRunnable) when the player moves to another film.
 */
package app.wallpaper;

import android.content.Context;
import android.os.Handler;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import app.state.MutableIntHolder;
import app.state.ValueState;
import media.FilmInfo;
import playback.PlayerScope;

/**
 * Writes only into the states and counters given to its constructor, and on a media item change it
 * also posts work onto the handler.
 */
public final class PlayerSyncListener implements Player.Listener {
    private final FilmInfo player;
    /**
     * onVolumeChanged keeps muted and volume in step. progress is set only on item transitions,
     * and visible is handed to the posted runnable.
     */
    private final ValueState muted, volume, progress, visible;
    /**
     * Each counter only grows, by one per event; nothing here resets it.
     */
    private final MutableIntHolder onPlay, onPause, onEnd;
    private final Handler handler;
    private final long sessionStart;
    private final PlayerScope scope;

    public PlayerSyncListener(FilmInfo player, long lastSync, ValueState muted, Context context, ValueState volume,
            MutableIntHolder onPlay, MutableIntHolder onPause, MutableIntHolder onEnd, Handler handler,
            ValueState progress, ValueState visible, long sessionStart, PlayerScope scope) {
        this.player = player;
        this.muted = muted;
        this.volume = volume;
        this.onPlay = onPlay;
        this.onPause = onPause;
        this.onEnd = onEnd;
        this.handler = handler;
        this.progress = progress;
        this.visible = visible;
        this.sessionStart = sessionStart;
        this.scope = scope;
    }

    @Override
    public void onIsPlayingChanged(boolean playing) {
        // True bumps onPlay and false bumps onPause. For example, play then pause starting from 0
        // and 0 leaves both at 1.
        MutableIntHolder counter = playing ? onPlay : onPause;
        counter.setIntValue(counter.getIntValue() + 1);
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        // Only STATE_ENDED is counted; idle, buffering and ready changes are ignored.
        if (state == Player.STATE_ENDED) onEnd.setIntValue(onEnd.getIntValue() + 1);
    }

    @Override
    public void onVolumeChanged(float value) {
        volume.setValue(value);
        // muted is true only for exactly 0f, so a volume of 0.01 counts as unmuted.
        muted.setValue(value == 0f);
    }

    @Override
    public void onMediaItemTransition(MediaItem item, int reason) {
        // The FilmInfo is cast to Player here, so the object passed in must also be a media3
        // Player or this throws ClassCastException.
        progress.setValue(((Player) player).getCurrentPosition());
        // Posting runs the re-sync later on the handler's thread, not inside the callback, using
        // the session start and scope fixed at construction.
        handler.post(new PlayerTimeSyncRunnable(player, sessionStart, scope, visible));
    }
}
