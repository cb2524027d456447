/*
 * The home layout switches as the home screen reads them, kept in AerialSettingsStore: the
 * number of columns, one row only (collapsed, compact), peeking at the next row (expand all),
 * the frosted plate behind the apps, and the clock's size and side.
 */
package app.coins;

import androidx.compose.runtime.MutableState;

public final class LayoutSettings {
    public static final MutableState<Boolean> collapsedState = AerialSettingsStore.oneRowHome;
    public static final MutableState<Boolean> expandAllState = AerialSettingsStore.peekNextRow;

    public static int columns() {
        return AerialSettingsStore.getColumns();
    }

    public static boolean isCompact() {
        return AerialSettingsStore.oneRowHome.getValue();
    }

    public static boolean isFrostEnabled() {
        return AerialSettingsStore.homePlate.getValue();
    }

    public static boolean isLargeClock() {
        return AerialSettingsStore.largeClockState.getValue();
    }

    public static boolean isClockRight() {
        return AerialSettingsStore.clockRightState.getValue();
    }
}
