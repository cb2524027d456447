/*
 * Captures the arguments of one ClockComposables.clock call so it can be re-run with a supplied
 * composer.
 */
package app.wallpaper;

import app.core.UnitValue;
import app.functions.SuspendAction;
import app.state.ComposeHelpers;
import app.state.Composer;
import java.time.LocalDateTime;

public final class ClockScheduleComposable implements SuspendAction {

    public final String date;
    public final LocalDateTime scheduledTime;
    public final boolean isEnabled;
    public final boolean shouldLoop;
    public final int hourOfDay;
    public final int minuteOfHour;

    public ClockScheduleComposable(String date, LocalDateTime scheduledTime, boolean isEnabled, boolean shouldLoop, int hourOfDay, int minuteOfHour) {
        this.date = date;
        this.scheduledTime = scheduledTime;
        this.isEnabled = isEnabled;
        this.shouldLoop = shouldLoop;
        this.hourOfDay = hourOfDay;
        this.minuteOfHour = minuteOfHour;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;

        // The hourOfDay field, with its lowest bit set, is what refreshChangedFlags turns into
        // clock's flags argument, while minuteOfHour is passed last, after the composer; e.g. a
        // stored 0x30 becomes 0x31 before refreshing.
        int i = ComposeHelpers.refreshChangedFlags(hourOfDay | 1);

        ClockComposables.clock(date, scheduledTime, isEnabled, shouldLoop, composer, i, minuteOfHour);
        return UnitValue.INSTANCE;
    }
}
