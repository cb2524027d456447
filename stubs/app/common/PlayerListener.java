// media3's Player.Listener under the name the app uses. Callbacks the app names differently hand on
// from the real ones, wrapping the final media3 types; same-named ones are the real callbacks.
package app.common;

import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.Cue;
import androidx.media3.common.text.CueGroup;

import java.util.List;

import app.cues.CueGroupData;

public interface PlayerListener extends Player.Listener {
    default void onMediaDetailsChanged(MediaDetails details) {}
    default void onPositionChanged(int reason, PlayerPosition oldPosition, PlayerPosition newPosition) {}
    default void onActiveStateChanged(boolean isActive) {}
    default void onMediaItemChanged(int reason, MediaEntry entry) {}
    default void onTracksChanged(TrackInfo tracks) {}
    /** onSeekProcessed, which media3 1.8 no longer sends. */
    default void onSeekProcessed() {}
    default void onPlayerStateChanged(PlayerStatus status) {}
    default void onPlayerError(PlaybackError error) {}
    default void onCuesChanged(List cues) {}
    default void onVideoSizeChanged(VideoDimensions size) {}
    default void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {}
    default void onPlaybackSpeedChanged(float speed) {}
    default void onAudioSessionChanged(int sessionId) {}
    default void onPlayerErrorChanged(PlaybackError error) {}
    default void onDeviceInfoChanged(DeviceDetails info) {}
    default void onPlaybackParametersChanged(PlaybackSettings parameters) {}
    default void onTimelineChanged(MediaTimeline timeline) {}
    default void onCueGroupChanged(CueGroupData cueGroup) {}

    /**
     * Unlike media3's empty defaults, each override below wraps its arguments and calls an
     * app-named callback, so overriding a media3 callback directly skips the app-named one.
     */
    @Override default void onMediaMetadataChanged(MediaMetadata m) { onMediaDetailsChanged(new MediaDetails(m)); }
    /**
     * The app's callback takes the reason first, unlike media3's order.
     */
    @Override default void onPositionDiscontinuity(Player.PositionInfo o, Player.PositionInfo n, int reason) { onPositionChanged(reason, new PlayerPosition(o), new PlayerPosition(n)); }
    @Override default void onIsPlayingChanged(boolean playing) { onActiveStateChanged(playing); }
    /**
     * A null item reaches the app as a null entry.
     */
    @Override default void onMediaItemTransition(MediaItem item, int reason) { onMediaItemChanged(reason, MediaEntry.of(item)); }
    @Override default void onTracksChanged(Tracks tracks) { onTracksChanged(new TrackInfo(tracks)); }
    @Override default void onAvailableCommandsChanged(Player.Commands commands) { onPlayerStateChanged(new PlayerStatus(commands)); }
    @Override default void onPlayerError(PlaybackException error) { onPlayerError(PlaybackError.of(error)); }
    @Override default void onCues(List<Cue> cues) { onCuesChanged(cues); }
    @Override default void onVideoSizeChanged(VideoSize size) { onVideoSizeChanged(new VideoDimensions(size)); }
    /**
     * The arguments arrive swapped, with the reason first.
     */
    @Override default void onPlayWhenReadyChanged(boolean playWhenReady, int reason) { onPlayWhenReadyChanged(reason, playWhenReady); }
    @Override default void onVolumeChanged(float volume) { onPlaybackSpeedChanged(volume); }
    @Override default void onAudioSessionIdChanged(int sessionId) { onAudioSessionChanged(sessionId); }
    @Override default void onPlayerErrorChanged(PlaybackException error) { onPlayerErrorChanged(PlaybackError.of(error)); }
    @Override default void onDeviceInfoChanged(DeviceInfo info) { onDeviceInfoChanged(new DeviceDetails(info)); }
    @Override default void onPlaybackParametersChanged(PlaybackParameters p) { onPlaybackParametersChanged(new PlaybackSettings(p)); }
    /**
     * The timeline change reason is dropped.
     */
    @Override default void onTimelineChanged(Timeline timeline, int reason) { onTimelineChanged(new MediaTimeline(timeline)); }
    @Override default void onCues(CueGroup cues) { onCueGroupChanged(new CueGroupData(cues)); }
}
