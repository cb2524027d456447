/*
 * Stands for androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState (R8 name
 * l.B): i/j = initial and target, k = value, l_3 = the animation, m = finished, n = restart on the
 * next frame, o = play time offset, p = the transition. As a State it reads k.
 */
package l;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class B_2 implements C.e1<Object> {
    public final D_2 p;
    public Object i, j;
    public final MutableState<Object> k;
    public T_2 l_3;
    public boolean m, n;
    public long o;

    public B_2(D_2 transition, Object initial, Object target, A_2 spec) {
        this.p = transition;
        this.i = initial;
        this.j = target;
        this.k = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
        this.l_3 = new T_2(spec, d_2.j, initial, target, null);
    }

    @Override public Object getValue() { return k.getValue(); }
}
