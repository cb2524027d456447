/*
 * Runs one of three small suspendable jobs chosen by kind. All three share the enabled flag and
 * one state object, and the state's type depends on kind. f builds a fresh copy through l, which
 * carries kind, state and enabled over to the given continuation, and then runs o with unit as the
 * starting result. Kind 0 starts an AerialTask in the HomeViewModel's scope and schedules an
 * update, kind 1 returns the list of aerial sources to play, and kind 2 hands enabled to a
 * callback.
 */
package app.personalize;

import app.home.HomeViewModel;
import app.kids.AerialCatalog;
import app.kids.AerialSourceDefaults;
import app.aerial.AerialTask;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public final class LauncherTask extends e3.i_2 implements m3.e_2 {
    public final int kind;
    /**
     * Holds a HomeViewModel for kind 0, a Context for kind 1 and an m3.c_2 callback for kind 2. o
     * casts it by kind, so a mismatched pair fails with a ClassCastException only when the job
     * runs.
     */
    public final Object state;
    public final boolean enabled;

    /**
     * Always builds kind 2; kinds 0 and 1 come from the four-argument constructor, which takes
     * enabled before state.
     */
    public LauncherTask(m3.c_2 action, boolean enabled, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.kind = 2;
        this.state = action;
        this.enabled = enabled;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        switch (this.kind) {
            case 0:
                return ((LauncherTask) l((kotlin.coroutines.Continuation) continuation, (kotlinx.coroutines.CoroutineScope) scope)).o(kotlin.Unit.INSTANCE);
            case 1:
                return ((LauncherTask) l((kotlin.coroutines.Continuation) continuation, (kotlinx.coroutines.CoroutineScope) scope)).o(kotlin.Unit.INSTANCE);
            default:
                return ((LauncherTask) l((kotlin.coroutines.Continuation) continuation, (kotlinx.coroutines.CoroutineScope) scope)).o(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation continuation, Object value) {
        switch (this.kind) {
            case 0:
                HomeViewModel homeViewModel = (HomeViewModel) this.state;
                return new LauncherTask(this.enabled, homeViewModel, continuation, 0);
            case 1:
                Context context = (Context) this.state;
                return new LauncherTask(this.enabled, context, continuation, 1);
            default:
                return new LauncherTask((m3.c_2) this.state, this.enabled, continuation);
        }
    }

    @Override
    public final Object o(Object result) {
        List list;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        boolean enabled = this.enabled;
        Object state = this.state;
        switch (this.kind) {
            case 0:
                O2.c_2.h0(result);
                // When disabled, kind 0 does nothing and returns unit straight away.
                if (enabled) {
                    HomeViewModel homeViewModel = (HomeViewModel) state;
                    homeViewModel.getClass();
                    // The AerialTask is launched, not awaited, so scheduleUpdate runs without
                    // waiting for it to finish.
                    x3.C_2.q(androidx.lifecycle.ViewModelKt.getViewModelScope(homeViewModel), null, new AerialTask(homeViewModel, null, 16), 3);
                    homeViewModel.scheduleUpdate();
                }
                return unit;
            case 1:
                O2.c_2.h0(result);
                if (enabled) {
                    // Only the enabled path reads the saved selection; the disabled path never
                    // touches storage and always goes to the catalog fallback below if its list is
                    // empty.
                    list = AerialSourceDefaults.asSourceList(AerialSourceDefaults.loadSaved());
                } else {
                    list = kotlin.collections.EmptyList.INSTANCE;
                }
                Context context = (Context) state;
                if (list.isEmpty()) {
                    // Nothing saved: fall back to the full catalog in random order.
                    List fallback = kotlin.collections.CollectionsKt.toMutableList(AerialCatalog.INSTANCE.getSources(context));
                    // The order is random on every call, so two runs with nothing saved can return
                    // different orders.
                    Collections.shuffle(fallback);
                    return fallback;
                }
                return list;
            default:
                O2.c_2.h0(result);
                ((m3.c_2) state).a(enabled);
                return unit;
        }
    }

    /**
     * Accepts any kind; l passes 0 or 1 here and keeps the current enabled and state.
     */
    public LauncherTask(boolean enabled, Object state, kotlin.coroutines.Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.enabled = enabled;
        this.state = state;
    }
}
