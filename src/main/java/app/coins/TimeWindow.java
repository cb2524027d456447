/*
 * The daily time window of the kids rules: minutes after midnight, with optional per-weekday
 * starts and ends (seven each, Monday first, or empty for the common window).
 */
package app.coins;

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
}
