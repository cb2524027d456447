/*
 * The kids time rules as the settings screen edits them (see RestrictionRules). copy takes the
 * fields whose mask bit is set from the original (1 weekdayMinutes, 2 weekendMinutes,
 * 4 startMinute, 8 endMinute, 16 dayStarts, 32 dayEnds, 64 breakEvery, 128 breakMinutes) and the
 * rest from the arguments, or their defaults where no argument carries them.
 */
package app.coins;

import java.util.Collections;
import java.util.List;

public class RestrictionSettings extends RestrictionRules {
    public RestrictionSettings(int weekdayMinutes, int weekendMinutes, int startMinute, int endMinute, List dayStarts, List dayEnds, int breakEvery, int breakMinutes) {
        super(weekdayMinutes, weekendMinutes, startMinute, endMinute, dayStarts, dayEnds, breakEvery, breakMinutes);
    }

    public RestrictionSettings() {
        super();
    }

    public static RestrictionSettings copy(RestrictionSettings r, int weekdayMinutes, int weekendMinutes, int endMinute, int breakEvery, int mask) {
        return new KidsRules((mask & 1) != 0 ? r.weekdayMinutes : weekdayMinutes, (mask & 2) != 0 ? r.weekendMinutes : weekendMinutes,
                (mask & 4) != 0 ? r.startMinute : 6 * 60, (mask & 8) != 0 ? r.endMinute : endMinute,
                (mask & 16) != 0 ? r.dayStarts : Collections.emptyList(), (mask & 32) != 0 ? r.dayEnds : Collections.emptyList(),
                (mask & 64) != 0 ? r.breakEvery : breakEvery, (mask & 128) != 0 ? r.breakMinutes : 5);
    }

    // No daily minutes, no window end and no breaks: nothing limits the day.
    public final boolean isEmpty() {
        return weekdayMinutes == 0 && weekendMinutes == 0 && endMinute == 0 && breakEvery == 0;
    }
}
