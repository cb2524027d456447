/*
 * Zero-argument action selected by branch. Branches 0 and 1 call the callback held in first with
 * the current value of second and report TRUE. Branches 2, 3 and any other value report whether
 * both states currently hold true. Both states are read at call time, so results follow their
 * latest values.
 */
package app.wallpaper;

import j$.util.concurrent.ConcurrentHashMap;

/**
 * Either passes the second state's value to the callback held in the first state,
 * or yields the AND of two boolean states.
 */
public final class BooleanAndAction implements m3.a_2 {
    public final int branch;
    public final C.h0_2 first;
    public final C.h0_2 second;

    public BooleanAndAction(C.h0_2 first, C.h0_2 second, int branch) {
        this.branch = branch;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object b() {
        Object valueOf;
        int branch = this.branch;
        boolean z = false;
        // The locals are crossed: s1 is second and s2 is first, so branches 0 and 1 call first's
        // callback with second's value.
        C.e1 s1 = this.second;
        C.e1 s2 = this.first;
        switch (branch) {
            case 0:
                p3.a_2.T();
                ((m3.c_2) s2.getValue()).a((U.c_2) s1.getValue());
                valueOf = Boolean.TRUE;
                return valueOf;
            case 1:
                p3.a_2.T();
                ((m3.c_2) s2.getValue()).a((U.c_2) s1.getValue());
                valueOf = Boolean.TRUE;
                return valueOf;
            case 2:
                int i = PinPadKt.defaultValue;
                // Both values are unboxed, so a null in a state that is read throws; second is
                // read only when first is true.
                if (((Boolean) s2.getValue()).booleanValue() && ((Boolean) s1.getValue()).booleanValue()) {
                    z = true;
                }
                valueOf = Boolean.valueOf(z);
                return valueOf;
            case 3:
                int i2 = PinPadKt.defaultValue;
                if (((Boolean) s2.getValue()).booleanValue() && ((Boolean) s1.getValue()).booleanValue()) {
                    z = true;
                }
                valueOf = Boolean.valueOf(z);
                return valueOf;
            default:
                ConcurrentHashMap concurrentHashMap = VideoWallpaperKt.cache;
                if (((Boolean) s2.getValue()).booleanValue() && ((Boolean) s1.getValue()).booleanValue()) {
                    z = true;
                }
                valueOf = Boolean.valueOf(z);
                return valueOf;
        }
    }
}
