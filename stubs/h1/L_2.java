// media3's Player.Listener under its obfuscated name. Each real callback hands on to the renamed
// one that the app's listeners override, wrapping the final media3 types.
package h1;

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

public interface L_2 extends Player.Listener {
    default void A(D_2 info) {}
    default void B(int reason, M_2 oldPosition, M_2 newPosition) {}
    default void C(boolean shuffle) {}
    default void E(int reason, A_2 item) {}
    default void a(c0_2 size) {}
    default void c(int repeatMode) {}
    /** onSeekProcessed, which media3 1.8 no longer sends. */
    default void d() {}
    default void e(int reason) {}
    default void f(J_2 parameters) {}
    default void h(boolean loading) {}
    default void i() {}
    default void j(I_2 error) {}
    default void k(boolean playing) {}
    default void l(List cues) {}
    default void m(Y_2 tracks) {}
    default void n(int reason, boolean playWhenReady) {}
    default void o(int volume, boolean muted) {}
    default void p(float volume) {}
    default void q(int sessionId) {}
    default void r(int state) {}
    default void s(I_2 error) {}
    default void v(K_2 commands) {}
    default void w(int width, int height) {}
    default void x(F_2 metadata) {}
    default void y(W_2 timeline) {}
    default void z(j1.c_2 cues) {}

    @Override default void onDeviceInfoChanged(DeviceInfo info) { A(new D_2(info)); }
    @Override default void onPositionDiscontinuity(Player.PositionInfo o, Player.PositionInfo n, int reason) { B(reason, new M_2(o), new M_2(n)); }
    @Override default void onShuffleModeEnabledChanged(boolean shuffle) { C(shuffle); }
    @Override default void onMediaItemTransition(MediaItem item, int reason) { E(reason, A_2.of(item)); }
    @Override default void onVideoSizeChanged(VideoSize size) { a(new c0_2(size)); }
    @Override default void onRepeatModeChanged(int repeatMode) { c(repeatMode); }
    @Override default void onPlaybackSuppressionReasonChanged(int reason) { e(reason); }
    @Override default void onPlaybackParametersChanged(PlaybackParameters parameters) { f(new J_2(parameters)); }
    @Override default void onIsLoadingChanged(boolean loading) { h(loading); }
    @Override default void onRenderedFirstFrame() { i(); }
    /**
     * j gets a copy of the error, not media3's own object, so subclass fields such as
     * ExoPlaybackException's type are lost.
     */
    @Override default void onPlayerError(PlaybackException error) { j(I_2.of(error)); }
    @Override default void onIsPlayingChanged(boolean playing) { k(playing); }
    @Override default void onCues(List<Cue> cues) { l(cues); }
    @Override default void onTracksChanged(Tracks tracks) { m(new Y_2(tracks)); }
    @Override default void onPlayWhenReadyChanged(boolean playWhenReady, int reason) { n(reason, playWhenReady); }
    @Override default void onDeviceVolumeChanged(int volume, boolean muted) { o(volume, muted); }
    @Override default void onVolumeChanged(float volume) { p(volume); }
    @Override default void onAudioSessionIdChanged(int sessionId) { q(sessionId); }
    @Override default void onPlaybackStateChanged(int state) { r(state); }
    @Override default void onPlayerErrorChanged(PlaybackException error) { s(I_2.of(error)); }
    @Override default void onAvailableCommandsChanged(Player.Commands commands) { v(new K_2(commands)); }
    @Override default void onSurfaceSizeChanged(int width, int height) { w(width, height); }
    @Override default void onMediaMetadataChanged(MediaMetadata metadata) { x(new F_2(metadata)); }
    /**
     * The timeline-change reason media3 passes is dropped; y receives only the wrapped timeline.
     */
    @Override default void onTimelineChanged(Timeline timeline, int reason) { y(new W_2(timeline)); }
    @Override default void onCues(CueGroup cues) { z(new j1.c_2(cues)); }
}
