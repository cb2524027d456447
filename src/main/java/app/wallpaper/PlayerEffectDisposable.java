/*
 * Body of a disposable effect that connects a film player to UI state. On entry it records the
 * elapsed time and puts a PlayerSyncListener, holding all the captured state, on the player's
 * listener list. It then syncs the position once at index 0 from sessionStart and sets the static
 * PlayerSession.active flag. It returns a PlayerDisposer built from the same player, handler,
 * listener and volume state.
 */
package app.wallpaper;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import app.state.EffectScope;
import app.state.MutableIntHolder;
import app.state.ValueState;
import functions.Action;
import internal.Intrinsics;
import media.FilmInfo;
import media.FilmPlayer;
import playback.PlayerScope;

public final class PlayerEffectDisposable implements Action {
        public final FilmInfo player;
        public final long sessionStart;
        public final ValueState mutedState;
        public final Context context;
        public final ValueState volumeState;
        public final MutableIntHolder onPlay;
        public final MutableIntHolder onPause;
        public final MutableIntHolder onEnd;
        public final Handler handler;
        public final ValueState progressState;
        public final ValueState visibleState;
        public final PlayerScope scope;

        public PlayerEffectDisposable(FilmInfo player,
                               long sessionStart,
                               ValueState mutedState,
                               Context context,
                               ValueState volumeState,
                               MutableIntHolder onPlay,
                               MutableIntHolder onPause,
                               MutableIntHolder onEnd,
                               Handler handler,
                               ValueState progressState,
                               ValueState visibleState,
                               PlayerScope scope) {
            this.player = player;
            this.sessionStart = sessionStart;
            this.mutedState = mutedState;
            this.context = context;
            this.volumeState = volumeState;
            this.onPlay = onPlay;
            this.onPause = onPause;
            this.onEnd = onEnd;
            this.handler = handler;
            this.progressState = progressState;
            this.visibleState = visibleState;
            this.scope = scope;
        }

        @Override
        public final Object invoke(Object arg) {
            EffectScope effectScope = (EffectScope) arg;
            Intrinsics.checkNotNullParameter(effectScope, "$this$DisposableEffect");

            // elapsedRealtime is monotonic and keeps counting through deep sleep, so intervals
            // measured from it are unaffected by wall-clock changes.
            long lastSyncElapsed = SystemClock.elapsedRealtime();
            // The listener is built once so that the same instance goes onto the player's list and
            // into the disposer returned below.
            PlayerSyncListener syncRunnable = new PlayerSyncListener(
                    player, lastSyncElapsed, mutedState, context,
                    volumeState, onPlay, onPause, onEnd, handler, progressState,
                    visibleState, sessionStart, scope
            );

            ((FilmPlayer) player).listeners.add(syncRunnable);

            // Index 0 with sessionStart follows the same rule as PlayerTimeSyncRunnable, where
            // only the first item resumes at the saved position.
            PlayerUi.syncPosition(player, scope, visibleState, 0, sessionStart);

            // This static flag is set on every run of the effect, and nothing in this class resets
            // it.
            PlayerSession.active = true;

            return new PlayerDisposer(player, handler, syncRunnable, volumeState);
        }
    }
