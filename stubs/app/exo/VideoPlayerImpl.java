// media3's ExoPlayerImpl under the name the app's video wallpaper uses. This is the player class
// that VideoPlayerBuilder builds, and it carries every player name of the app. The members below
// are ExoPlayerImpl's inlined internals, handed on to the public API.
package app.exo;

import android.content.Context;
import android.os.Looper;

import androidx.media3.exoplayer.SimpleExoPlayer;

import app.tracks.TrackParameters;

@SuppressWarnings("deprecation")
public class VideoPlayerImpl extends media.FilmPlayer implements VideoPlayer, app.exo.base.PlayerBase,
        app.player.Player, app.player.PlayerImpl, app.playback.PlayerImpl, app.playback.VideoSource, player.PlaybackEngine, player.PlaybackControl {
    public VideoPlayerImpl(Context context) {
        super(context);
    }

    protected VideoPlayerImpl(SimpleExoPlayer.Builder builder) {
        super(builder);
    }

    @Override
    public long currentPosition() {
        return getCurrentPosition();
    }

    public final void checkThread() {
        if (Looper.myLooper() != getApplicationLooper()) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    public final void setup() {
        checkThread();
    }

    public final void applyDefaults() {
        checkThread();
    }

    public final void setTrackParameters(TrackParameters parameters) {
        setTrackSelectionParameters(parameters.value);
    }

    public final void setScalingMode(int mode) {
        setVideoScalingMode(mode);
    }

    public final int getFrameRateStrategy() {
        return getVideoChangeFrameRateStrategy();
    }

    public final void setFrameRateStrategy(int strategy) {
        setVideoChangeFrameRateStrategy(strategy);
    }

    /** Sends payload as a message of the given type to every renderer of the track type. */
    public final void sendRendererMessage(int trackType, int payload, int messageType) {
        for (int i = 0; i < getRendererCount(); i++) {
            if (getRendererType(i) == trackType) {
                createMessage(getRenderer(i)).setType(messageType).setPayload(payload).send();
            }
        }
    }
}
