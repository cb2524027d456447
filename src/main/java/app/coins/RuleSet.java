/*
 * The time rules with the day's use, as the kids card shows them: minutes used on a date (only
 * the counted day has any), the date's limit (weekday or weekend minutes, 0 for none) and a
 * summary of the time window ("06:00-24:00", empty when there is no window end).
 */
package app.coins;

import java.time.DayOfWeek;
import java.time.LocalDate;

public final class RuleSet {
    public final RestrictionRules rules;
    public final long usedMs;
    public final String usageDay;
    public final String summary;

    public RuleSet(RestrictionRules rules, long usedMs, String usageDay) {
        this.rules = rules;
        this.usedMs = usedMs;
        this.usageDay = usageDay;
        this.summary = rules.endMinute > 0 ? hhmm(rules.startMinute) + "-" + hhmm(rules.endMinute) : "";
    }

    static String hhmm(int minutes) {
        return String.format("%02d:%02d", minutes / 60, minutes % 60);
    }

    public int usedMinutesOn(LocalDate date) {
        return date.toString().equals(usageDay) ? (int) (usedMs / 60000L) : 0;
    }

    public int limitMinutesOn(LocalDate date) {
        boolean weekend = date.getDayOfWeek() == DayOfWeek.SATURDAY || date.getDayOfWeek() == DayOfWeek.SUNDAY;
        return weekend ? rules.weekendMinutes : rules.weekdayMinutes;
    }

    public int usedMinutes(LocalDate date) {
        return usedMinutesOn(date);
    }

    public int limitMinutes(LocalDate date) {
        return limitMinutesOn(date);
    }
}
