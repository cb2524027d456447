/*
 * The phone server's day key and focus style lookups.
 */
package app.coins;

public final class DateRepository {
    public static String dayKey(long timeMs) {
        return RestrictionUtils.dayKey(timeMs);
    }

    public static FocusStyle focusStyleOf(String id) {
        for (FocusStyle style : FocusStyle.values()) {
            if (style.id.equals(id)) {
                return style;
            }
        }
        return FocusStyle.Standard;
    }
}
