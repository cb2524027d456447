/*
 * Helpers of RestrictionStore: the day key (local date, yyyy-MM-dd) that wallets and caps are
 * counted under, and the saved mode key read back.
 */
package app.coins;

import java.time.Instant;
import java.time.ZoneId;

public final class RestrictionUtils {
    public static String dayKey(long timeMs) {
        return Instant.ofEpochMilli(timeMs).atZone(ZoneId.systemDefault()).toLocalDate().toString();
    }

    public static UserMode kindFromKey(String key) {
        return UserModeParser.parse(key);
    }
}
