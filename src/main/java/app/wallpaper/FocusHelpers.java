/* The focus requester kept for a key in a screen's map, made on first use so a key always gets the same one. */
package app.wallpaper;

import focus.FocusRequester;
import java.util.Map;

public final class FocusHelpers {
    private FocusHelpers() {}

    @SuppressWarnings("unchecked")
    public static FocusRequester requesterFor(Map requesters, String key) {
        return (FocusRequester) ((Map<String, Object>) requesters).computeIfAbsent(key, k -> new FocusRequester());
    }
}
