/*
 * Listens to a PlayerImpl playing the wallpaper film and pushes what it sees into shared state. A
 * media item change looks up the matching Film in FilmCatalog and stores it in state.currentFilm.
 * The first rendered frame sets the settings flag and state.rendered and resets retries, after
 * which isReady mirrors whether the player is active. Player errors are logged and, while
 * isEnabled holds true, retried up to five times.
 */
package app.wallpaper;

import android.content.Context;

import app.collections.LogSink;
import app.common.DeviceDetails;
import app.common.MediaDetails;
import app.common.MediaEntry;
import app.common.MediaTimeline;
import app.common.PlaybackError;
import app.common.PlaybackSettings;
import app.common.PlayerListener;
import app.common.PlayerPosition;
import app.common.PlayerStatus;
import app.common.TrackInfo;
import app.common.VideoDimensions;
import app.cues.CueGroupData;
import app.films.Film;
import app.films.FilmCatalog;
import app.intrinsics.Flag;
import app.intrinsics.IntHolder;
import app.intrinsics.Intrinsics;
import app.logformat.LogFormat;
import app.logging.WallpaperLog;
import app.playback.PlayerImpl;
import app.state.MutableState;

import java.util.Iterator;
import java.util.List;

/** Player callbacks for the wallpaper film: tracks the current film, shows it once frames render and retries on errors. */
public final class WallpaperFilmListener implements PlayerListener {
    /**
     * Set to true by onRenderedFirstFrame and never cleared in this class; onActiveStateChanged
     * requires it, so isReady cannot turn true before the first frame.
     */
    public final Flag settings;
    public final WallpaperState state;
    public final PlayerImpl navigator;
    /**
     * Counts retries since the last rendered frame; incremented only in onPlayerError while
     * isEnabled is true and reset to 0 by onRenderedFirstFrame.
     */
    public final IntHolder retryCounter;
    public final MutableState isReady;
    public final Context context;
    public final MutableState isEnabled;

    public WallpaperFilmListener(final Flag settings, final WallpaperState state, final PlayerImpl navigator, final IntHolder retryCounter, final MutableState isReady, final Context context, final MutableState isEnabled) {
        this.settings = settings;
        this.state = state;
        this.navigator = navigator;
        this.retryCounter = retryCounter;
        this.isReady = isReady;
        this.context = context;
        this.isEnabled = isEnabled;
    }

    /**
     * Callbacks with empty bodies are ignored; only active state, media item, first frame and
     * error events change anything here.
     */
    @Override
    public final void onMediaDetailsChanged(final MediaDetails details) {
    }

    @Override
    public final void onPositionChanged(final int reason, final PlayerPosition oldPosition, final PlayerPosition newPosition) {
    }

    @Override
    public final void onActiveStateChanged(final boolean isActive) {
        // Example: the player goes active before any frame has rendered, so settings.value is
        // false and isReady becomes false; after onRenderedFirstFrame it follows isActive
        // directly.
        Boolean value = isActive && settings.value;
        isReady.setValue(value);
    }

    @Override
    public final void onMediaItemChanged(final int reason, final MediaEntry entry) {
        // films(context) is called again on every media change; when nothing matches, candidate is
        // null and currentFilm is set to null.
        Iterator iterator = FilmCatalog.INSTANCE.films(context).iterator();
        String missingId;
        Object candidate;
        // first film whose id matches the new media item, or null
        do {
            boolean hasNext = iterator.hasNext();
            missingId = null;
            if (!hasNext) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (!((Film) candidate).id.equals(entry != null ? entry.mediaId : null));
        Film value = (Film) candidate;
        state.currentFilm.setValue(value);
        // Reason 3 changes still update currentFilm but are not logged.
        if (reason != 3) {
            LogSink logSink = WallpaperLog.sink;
            // missingId is always null here, so a null entry logs the text null.
            WallpaperLog.debug("wallpaper film now " + (entry != null ? entry.mediaId : missingId) + " (reason " + reason + ")");
        }
    }

    @Override
    public final void onTracksChanged(final TrackInfo tracks) {
    }

    @Override
    public final void onPlaybackStateChanged(final int playbackState) {
    }

    @Override
    public final void onSeekProcessed() {
    }

    @Override
    public final void onRepeatModeChanged(final int repeatMode) {
    }

    @Override
    public final void onPlayerStateChanged(final PlayerStatus status) {
    }

    @Override
    public final void onLoadingChanged(final boolean loading) {
    }

    @Override
    public final void onRenderedFirstFrame() {
        // The flag is set before isReady is recomputed, so a player that is already active shows
        // the film at once.
        settings.value = true;
        this.state.rendered = true;
        Boolean value = navigator.isActive();
        isReady.setValue(value);
        retryCounter.value = 0;
    }

    @Override
    public final void onPlayerError(final PlaybackError error) {
        Intrinsics.checkParameter(error, "error");
        LogSink logSink = WallpaperLog.sink;
        LogFormat.logJoined("wallpaper film failed (", error.describe(), ")");
        // With isEnabled false the error is only logged and the counter stays unchanged.
        if ((Boolean) isEnabled.getValue()) {
            IntHolder counter = this.retryCounter;
            int attempts = counter.value + 1;
            counter.value = attempts;
            // retry at most five times; every third attempt stops playback first
            if (attempts < 6) {
                // Example: attempts 1, 2, 4 and 5 only call preparePlayback; attempt 3 has cycle
                // 0, so playback is stopped first; from attempt 6 on nothing is retried and the
                // counter keeps climbing until a frame renders.
                int cycle = attempts % 3;
                PlayerImpl player = this.navigator;
                if (cycle == 0) {
                    player.stopPlayback();
                }
                player.preparePlayback();
                return;
            }
        }
    }

    @Override
    public final void onShuffleModeEnabledChanged(final boolean enabled) {
    }

    @Override
    public final void onCuesChanged(final List cues) {
    }

    @Override
    public final void onVideoSizeChanged(final VideoDimensions size) {
    }

    @Override
    public final void onPlayWhenReadyChanged(final int reason, final boolean playWhenReady) {
    }

    @Override
    public final void onDeviceVolumeChanged(final int volume, final boolean muted) {
    }

    @Override
    public final void onPlaybackSpeedChanged(final float speed) {
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(final int reason) {
    }

    @Override
    public final void onAudioSessionChanged(final int sessionId) {
    }

    @Override
    public final void onPlayerErrorChanged(final PlaybackError error) {
    }

    @Override
    public final void onDeviceInfoChanged(final DeviceDetails info) {
    }

    @Override
    public final void onSurfaceSizeChanged(final int width, final int height) {
    }

    @Override
    public final void onPlaybackParametersChanged(final PlaybackSettings parameters) {
    }

    @Override
    public final void onTimelineChanged(final MediaTimeline timeline) {
    }

    @Override
    public final void onCueGroupChanged(final CueGroupData cueGroup) {
    }
}
