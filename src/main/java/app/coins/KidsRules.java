/*
 * The kids time rules as RestrictionStore keeps them (see RestrictionRules).
 */
package app.coins;

import java.util.List;

public final class KidsRules extends RestrictionSettings {
    public KidsRules(int weekdayMinutes, int weekendMinutes, int startMinute, int endMinute, List dayStarts, List dayEnds, int breakEvery, int breakMinutes) {
        super(weekdayMinutes, weekendMinutes, startMinute, endMinute, dayStarts, dayEnds, breakEvery, breakMinutes);
    }

    public KidsRules() {
        super();
    }

    public static KidsRules of(RestrictionRules r) {
        return r instanceof KidsRules ? (KidsRules) r
                : new KidsRules(r.weekdayMinutes, r.weekendMinutes, r.startMinute, r.endMinute, r.dayStarts, r.dayEnds, r.breakEvery, r.breakMinutes);
    }

    // The rules the settings card checks besides the weekday and weekend minutes (see isEmpty):
    // the window's end, the per-day ends and the break interval.
    public int getAlwaysMinutes() {
        return endMinute;
    }

    @SuppressWarnings("unchecked")
    public List<Integer> getDay() {
        return (List<Integer>) dayEnds;
    }

    public int getDailyMinutes() {
        return breakEvery;
    }
}
