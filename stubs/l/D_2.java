/*
 * Stands for androidx.compose.animation.core.InfiniteTransition (R8 name l.D): a = its child
 * animations (l.B_2), b = refresh needed, c = start time, d = running. Animations snap and an
 * infinite one has no end, so run (a) starts no frame loop: each child keeps its value.
 */
package l;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class D_2 {
    public final E.e_2 a = new E.e_2();
    public final MutableState<Boolean> b = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    public long c = Long.MIN_VALUE;
    public final MutableState<Boolean> d = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());

    public void a(int changed, Composer composer) {
    }
}
