/*
 * What the screensaver shows: the aerial films, photos, the user's videos, the system's own
 * screensaver, or sleep (screen off). key is what the phone page and ConfigReceiver send.
 */
package app.kids;

import java.util.Arrays;
import java.util.List;

public enum AerialSourceKind {
    Aerial("aerial"),
    Photos("photos"),
    Videos("videos"),
    System("system"),
    Sleep("sleep");

    public static final List<AerialSourceKind> entries = Arrays.asList(values());
    public final String key;

    AerialSourceKind(String key) {
        this.key = key;
    }
}
