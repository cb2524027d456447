/* Stands for androidx.compose.animation.core.AnimationState (R8 name l.k): j (also value) holds the current value. */
package l;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public class k_2 implements app.motion.AnimationState {
    public final MutableState<Object> j;
    public final MutableState<Object> value;

    public k_2(Object initial) {
        j = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
        value = j;
    }

    public Object getValue() { return j.getValue(); }
}
