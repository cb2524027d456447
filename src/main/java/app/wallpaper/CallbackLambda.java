/*
 * Zero-argument callback whose kind picks one of two jobs. Kind 0 moves focus to the first media
 * entry unless it is already selected, and otherwise calls a fallback when the aerial setting is
 * on. Any other kind restarts a float animation, but only when the stored start or end differs
 * from the new ones.
 */
package app.wallpaper;

import app.coins.AerialSettingsStore;
import app.media.MediaEntry;
import java.util.HashMap;
import java.util.List;

public final class CallbackLambda implements m3.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public CallbackLambda(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object b() {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    m3.a_2 onFallback = (m3.a_2) second;
                    C.e1 selectedState = (C.h0_2) third;
                    HashMap requesters = (HashMap) fourth;
                    // A null entry skips the focus move and falls through to the fallback check.
                    MediaEntry entry = (MediaEntry) kotlin.collections.CollectionsKt.firstOrNull((List) first);
                    if (entry != null) {
                        String id = entry.id;
                        // An entry that is already selected keeps focus where it is and reaches
                        // the fallback check instead. A failed focus request goes to O2.c_2.u and
                        // still returns without the fallback.
                        if (!kotlin.jvm.internal.Intrinsics.areEqual((String) selectedState.getValue(), id)) {
                            try {
                                T.t_2.b(FocusHelpers.requesterFor(requesters, id));
                                return unit;
                            } catch (Throwable error) {
                                O2.c_2.u(error);
                                return unit;
                            }
                        }
                    }
                    AerialSettingsStore settings = AerialSettingsStore.INSTANCE;
                    // The fallback never runs after a focus attempt, whether or not that attempt
                    // succeeded.
                    if ((Boolean) AerialSettingsStore.enabledState.getValue()) {
                        onFallback.b();
                    }
                    return unit;
                }
            default:
                {
                    Float start = (Float) first;
                    l.B_2 animation = (l.B_2) second;
                    Float end = (Float) third;
                    l.A_2 spec = (l.A_2) fourth;
                    // Equal bounds leave the animation untouched, so repeated calls do not restart
                    // it; for example, 0 to 1 followed again by 0 to 1 changes nothing.
                    if (!start.equals(animation.i) || !end.equals(animation.j)) {
                        // Bounds are stored before the new l.T_2 is built, so the next call
                        // compares against them.
                        animation.i = start;
                        animation.j = end;
                        animation.l_3 = new l.T_2(spec, l.d_2.j, start, end, null);
                        animation.p.b.setValue(Boolean.TRUE);
                        animation.m = false;
                        animation.n = true;
                    }
                    return unit;
                }
        }
    }
}
