// media3's PlaybackException under its obfuscated name; a() is the error code name.
package h1;

import androidx.media3.common.PlaybackException;

public class I_2 extends PlaybackException {
    public I_2(PlaybackException e) {
        super(e.getMessage(), e.getCause(), e.errorCode, e.extras, e.timestampMs);
    }

    public static I_2 of(PlaybackException e) {
        return e == null || e instanceof I_2 ? (I_2) e : new I_2(e);
    }

    public final String a() {
        return getErrorCodeName();
    }
}
