// media3's PlaybackException under the name the app uses; describe() is the error code name.
package app.common;

import androidx.media3.common.PlaybackException;

public class PlaybackError extends PlaybackException {
    public PlaybackError(PlaybackException e) {
        super(e.getMessage(), e.getCause(), e.errorCode, e.extras, e.timestampMs);
    }

    public static PlaybackError of(PlaybackException e) {
        return e == null || e instanceof PlaybackError ? (PlaybackError) e : new PlaybackError(e);
    }

    public final String describe() {
        return getErrorCodeName();
    }
}
