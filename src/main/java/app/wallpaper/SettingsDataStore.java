/*
 * The home settings' mode read as a suspending call: HomeSettingsContinuation resumes it with the
 * mode read, and the call hands that result to the value state it was given (kept in the
 * continuation while it waits) and returns it.
 */
package app.wallpaper;

import android.content.Context;

public final class SettingsDataStore {
    private SettingsDataStore() {}

    public static Object getMode(l.c_2 collector, Context context, C.h0_2 dataState, C.h0_2 flagState, C.h0_2 valueState,
            kotlin.Pair extra, Object unused, boolean enabled, boolean blockOthers, boolean kids, HomeSettingsContinuation call) {
        if (call == null || (call.label & Integer.MIN_VALUE) == 0) return kotlin.Unit.INSTANCE;
        call.label &= Integer.MAX_VALUE;
        if (call.valueState != null) call.valueState.setValue(call.result);
        return call.result;
    }
}
