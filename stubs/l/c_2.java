/*
 * Stands for androidx.compose.animation.core.Animatable (R8 name l.c). Animations snap: animateTo
 * sets the target at once. c is the animation state, c(v) clamps to the bounds (none are set
 * unless updateBounds ran), d() the current value. Readable aliases: animation.Animatable,
 * animation.CollectorRef (the factories make these, so one object serves every alias).
 */
package l;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public class c_2 {
    public final k_2 c;
    public final Object converter;
    public final MutableState<Boolean> isRunning = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    public Object lowerBound, upperBound;

    /** The decompiled Animatable(initialValue, typeConverter, visibilityThreshold, label) with a default mask. */
    public c_2(Object initial, Object converter, Object threshold, int mask) {
        this.c = new k_2(initial);
        this.converter = converter;
    }

    public Object c(Object value) {
        if (value instanceof Float && (lowerBound instanceof Float || upperBound instanceof Float)) {
            float v = (Float) value;
            if (lowerBound instanceof Float) v = Math.max(v, (Float) lowerBound);
            if (upperBound instanceof Float) v = Math.min(v, (Float) upperBound);
            return v;
        }
        return value;
    }

    public Object d() { return c.getValue(); }

    public Object getValue() { return d(); }

    public Object getTargetValue() { return d(); }

    public void snapTo(Object target) { c.j.setValue(c(target)); }

    public void animateTo(Object target) { snapTo(target); }
}
