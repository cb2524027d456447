/*
 * The schedule grid's time slots: the width of the separator between slots (dp), and a slot's clock,
 * the same clock as the overlay's (TimeWidgets.clock).
 */
package app.wallpaper;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.time.LocalDateTime;
import kotlin.jvm.functions.Function0;

public final class TimeSlotUtils {
    private TimeSlotUtils() {}

    public static final float SeparatorWidth = 1;

    public static void layoutTimeSlot(LocalDateTime time, Modifier modifier, boolean primary, Function0 onClick,
            boolean enabled, boolean checked, Composer composer, int changed, int defaults) {
        TimeWidgets.clock(time, modifier, primary, onClick, enabled, checked, composer, changed, defaults);
    }
}
