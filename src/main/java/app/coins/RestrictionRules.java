/*
 * The kids time rules: daily minutes on weekdays and at weekends (0: no daily limit), the time
 * window, and a break of breakMinutes after every breakEvery minutes of use (0: no breaks).
 * KidsRules is the same rules as RestrictionStore keeps them.
 */
package app.coins;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class RestrictionRules extends TimeWindow {
    public final int weekdayMinutes;
    public final int weekendMinutes;
    public final int breakEvery;
    public final int breakMinutes;

    public RestrictionRules(int weekdayMinutes, int weekendMinutes, int startMinute, int endMinute, List dayStarts, List dayEnds, int breakEvery, int breakMinutes) {
        super(startMinute, endMinute, dayStarts, dayEnds);
        this.weekdayMinutes = weekdayMinutes;
        this.weekendMinutes = weekendMinutes;
        this.breakEvery = breakEvery;
        this.breakMinutes = breakMinutes;
    }

    /**
     * Defaults: no daily minutes, window start 360 (06:00), end 0, empty per-day lists, no breaks,
     * and breakMinutes 5, which isValid accepts.
     */
    public RestrictionRules() {
        this(0, 0, 360, 0, Collections.emptyList(), Collections.emptyList(), 0, 5);
    }

    /**
     * Both bounds are inclusive, so 0 and 1440 pass but 1441 or -1 fail.
     */
    private static boolean inDay(int minutes) {
        return minutes >= 0 && minutes <= 1440;
    }

    /**
     * A per-day list is valid when it is empty, or when it holds exactly seven Numbers each within
     * 0..1440. Six entries, or a String or null entry, fail. Values pass through Number.intValue,
     * so 1440.5 becomes 1440 and passes.
     */
    private static boolean week(List days) {
        if (days.isEmpty()) {
            return true;
        }
        if (days.size() != 7) {
            return false;
        }
        for (Object day : days) {
            if (!(day instanceof Number) || !inDay(((Number) day).intValue())) {
                return false;
            }
        }
        return true;
    }

    /**
     * breakEvery may be 0 (no breaks), but breakMinutes must still lie in 1..240.
     */
    public final boolean isValid() {
        return inDay(weekdayMinutes) && inDay(weekendMinutes) && inDay(startMinute) && inDay(endMinute)
                && week(dayStarts) && week(dayEnds) && inDay(breakEvery) && breakMinutes >= 1 && breakMinutes <= 240;
    }

    /**
     * All eight fields are compared, with lists compared by List.equals. Any RestrictionRules
     * subclass is accepted, so a KidsRules equals a RestrictionSettings holding the same values;
     * hashCode uses the same eight fields.
     */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RestrictionRules)) {
            return false;
        }
        RestrictionRules o = (RestrictionRules) other;
        return weekdayMinutes == o.weekdayMinutes && weekendMinutes == o.weekendMinutes && startMinute == o.startMinute && endMinute == o.endMinute
                && dayStarts.equals(o.dayStarts) && dayEnds.equals(o.dayEnds) && breakEvery == o.breakEvery && breakMinutes == o.breakMinutes;
    }

    @Override
    public int hashCode() {
        return Objects.hash(weekdayMinutes, weekendMinutes, startMinute, endMinute, dayStarts, dayEnds, breakEvery, breakMinutes);
    }
}
