/*
 * Stands for merged androidx.compose.animation.core top-level functions (R8 name l.d): k = tween,
 * j = spring (and the Float converter j), o = the Offset converter, a = Animatable(Float),
 * i = the duration scale of a coroutine context, e = animateTo on an AnimationState (it snaps),
 * l = updateState.
 */
package l;

import androidx.compose.ui.MotionDurationScale;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class d_2 {
    private d_2() {}

    public static final animation.VectorConverter j = animation.VectorConverter.FLOAT;
    public static final animation.VectorConverter o = animation.VectorConverter.OFFSET;

    public static f0_2 k(int durationMillis, int mask, Object easing) { return new f0_2(durationMillis, 0, easing); }

    public static w_2 j(float dampingRatio, float stiffness, Object threshold, int mask) {
        return new f0_2(snap.Specs.spring(dampingRatio, stiffness, threshold, mask));
    }

    public static c_2 a(float initial) { return new animation.CollectorRef(initial); }

    public static float i(CoroutineContext context) {
        MotionDurationScale scale = context.get(MotionDurationScale.Key);
        return scale == null ? 1f : scale.getScaleFactor();
    }

    /** updateState: the animation state takes the scope's current value. */
    public static void l(i_2 scope, k_2 state) { state.j.setValue(scope.e.getValue()); }

    public static void e(k_2 state, float target, Object spec, Function1<Object, ?> block) { state.j.setValue(target); }
}
