/*
 * Holds the state of a suspended SettingsDataStore.getMode call, with its collector, context,
 * three state holders and flags kept in fields, and resumes that call through invokeSuspend.
 */
package app.wallpaper;

import android.content.Context;

public final class HomeSettingsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public l.c_2 collector;
    public Context context;
    public C.h0_2 dataState;
    public C.h0_2 flagState;
    public C.h0_2 valueState;
    public boolean enabled;
    public boolean blockOthers;
    public boolean kids;
    public Object result;
    public int label;
    public kotlin.Pair extra;

    public HomeSettingsContinuation(kotlin.coroutines.Continuation c2) {
        super(c2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // This object is passed as getMode's final argument, so the call can reach the stored
        // result and label.
        return SettingsDataStore.getMode(null, null, null, null, null, null, null, false, false, false, this);
    }
}
