/*
 * Disposal callback holding one of two cleanup routines, chosen by the constructor used and
 * recorded in variant. The film form passes its four captured objects to WallpaperFilm.reset. The
 * player form marks playback inactive, may save the playback position, drops pending handler work,
 * detaches the listener and releases the player. The shared fields are typed loosely and cast back
 * in dispose according to variant.
 */
package app.wallpaper;

import android.os.Handler;

import app.common.SourceInfo;
import app.playback.VideoSource;
import app.player.Player;
import app.player.PlayerImpl;
import app.state.DisposeHandle;
import app.state.MutableState;
import app.store.WallpaperStore;

public final class DelayedTaskRunnable implements DisposeHandle {
    public final int variant;
    public final Object extra;
    public final Object owner;
    public final MutableState state;
    public final Object target;

    /**
     * Variant 0: target, owner and extra hold the FilmController, WallpaperState and second state
     * that dispose passes to WallpaperFilm.reset.
     */
    public DelayedTaskRunnable(final FilmController target, final WallpaperState owner, final MutableState state, final MutableState extra) {
        this.variant = 0;
        this.target = target;
        this.owner = owner;
        this.state = state;
        this.extra = extra;
    }

    /**
     * Variant 1: owner holds the Handler and extra the PlayerListener, while state is read as a
     * Boolean that decides whether progress is saved.
     */
    public DelayedTaskRunnable(final Player target, final Handler handler, final PlayerListener extra, final MutableState state) {
        this.variant = 1;
        this.target = target;
        this.owner = handler;
        this.extra = extra;
        this.state = state;
    }

    @Override
    public final void dispose() {
        switch (this.variant) {
            case 0: {
                WallpaperFilm.reset((FilmController) this.target, (WallpaperState) this.owner, state, (MutableState) this.extra);
                return;
            }
            default: {
                PlaybackFlags.active = false;
                // Progress is saved only when state holds true and both the current item and its
                // id are non-null. This must come before release, because the position is read
                // from the player.
                if ((Boolean) state.getValue()) {
                    final SourceInfo item = ((VideoSource) (Player) this.target).currentItem();
                    if (item != null) {
                        final String id = item.id;
                        if (id != null) {
                            WallpaperStore.saveProgress(((PlayerImpl) (Player) this.target).currentPosition(), id, true);
                        }
                    }
                }
                ((Handler) this.owner).removeCallbacksAndMessages((Object) null);
                ((PlayerImpl) (Player) this.target).removeListener((PlayerListener) this.extra);
                ((PlayerImpl) (Player) this.target).release();
            }
        }
    }
}
