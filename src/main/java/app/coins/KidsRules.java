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
}
