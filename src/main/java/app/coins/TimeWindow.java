/*
 * The daily time window of the kids rules: minutes after midnight, with optional per-weekday
 * starts and ends (seven each, Monday first, or empty for the common window).
 */
package app.coins;

import java.time.LocalDate;
import java.util.List;

public abstract class TimeWindow {
    public final int startMinute;
    public final int endMinute;
    public final List dayStarts;
    public final List dayEnds;

    protected TimeWindow(int startMinute, int endMinute, List dayStarts, List dayEnds) {
        this.startMinute = startMinute;
        this.endMinute = endMinute;
        this.dayStarts = dayStarts;
        this.dayEnds = dayEnds;
    }

    // The window of a date: its weekday's own start or end (Monday first) or the common one.
    public final int windowStart(LocalDate date) {
        return forDay(dayStarts, date, startMinute);
    }

    public final int windowEnd(LocalDate date) {
        return forDay(dayEnds, date, endMinute);
    }

    private static int forDay(List days, LocalDate date, int common) {
        int index = date.getDayOfWeek().getValue() - 1;
        return days.size() == 7 ? ((Number) days.get(index)).intValue() : common;
    }
}
