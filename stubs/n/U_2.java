/*
 * Stands for androidx.compose.foundation.ScrollState under its R8 name: a = value, d = maxValue
 * (both in pixels). Headless nothing is measured, so maxValue stays as set (unbounded at first)
 * and a scroll snaps to its target within [0, maxValue].
 */
package n;

import C.n0_2;

public final class U_2 {
    public final n0_2 a;
    public final n0_2 d = new n0_2(Integer.MAX_VALUE);

    public U_2(int initial) {
        a = new n0_2(initial);
    }

    /** The scroll offset as a state (ScrollState's value holder, read as valueState.intValue). */
    public n0_2 getValueState() { return a; }

    /** Moves by delta within [0, maxValue]; returns what was consumed. */
    public float scrollBy(float delta) {
        int old = a.getIntValue();
        long next = Math.max(0, Math.min(d.getIntValue(), Math.round(old + (double) delta)));
        a.setIntValue((int) next);
        return next - old;
    }
}
