/*
 * Replays one time-slot layout call with values captured at construction. Each invocation hands
 * the start time, modifier, primary, enabled and checked states, click handler and stored flags to
 * TimeSlotUtils.layoutTimeSlot. The composer used is the one supplied during recomposition.
 */
package app.wallpaper;

import app.functions.Supplier;
import app.functions.SuspendAction;
import kotlin.Unit;
import app.state.ComposeHelpers;
import app.state.Composer;
import androidx.compose.ui.Modifier;
import java.time.LocalDateTime;

public final class TimeSlotContent implements SuspendAction {
    public final LocalDateTime startTime;
    public final Modifier modifier;
    public final boolean isPrimary;
    public final Supplier onClick;
    public final boolean enabled;
    public final boolean checked;
    public final int flags;

    /**
     * The seventh int parameter is not kept. Only the final int is stored as flags.
     */
    public TimeSlotContent(LocalDateTime startTime, Modifier modifier, boolean isPrimary, Supplier onClick, boolean enabled, boolean checked, int ignored, int flags) {
        this.startTime = startTime;
        this.modifier = modifier;
        this.isPrimary = isPrimary;
        this.onClick = onClick;
        this.enabled = enabled;
        this.checked = checked;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object $composer, Object intVal) {
        Composer $composer2 = (Composer) $composer;
        ((Integer) intVal).intValue();
        // The changed bits always come from the constant 1. The stored flags travel separately as
        // the last argument.
        int hashed = ComposeHelpers.updateChangedFlags(1);
        TimeSlotUtils.layoutTimeSlot(this.startTime, this.modifier, this.isPrimary, this.onClick, this.enabled, this.checked, $composer2, hashed, this.flags);
        return Unit.INSTANCE;
    }
}
