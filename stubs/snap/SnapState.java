/*
 * The State that the animate*AsState stand-ins return: animations snap, so it holds the latest
 * target at once. The value lives in a real snapshot MutableState, so derived states and the
 * composer see the change. remember keeps one per call site through the Composer's slots.
 */
package snap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class SnapState<T> implements C.e1<T> {
    private final MutableState<T> value;

    public SnapState(T initial) { value = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy()); }

    @Override public T getValue() { return value.getValue(); }

    /** The remembered state of this call site, set to target. */
    @SuppressWarnings("unchecked")
    public static <T> SnapState<T> remember(Composer composer, T target) {
        Object slot = composer.rememberedValue();
        if (!(slot instanceof SnapState)) {
            slot = new SnapState<>(target);
            composer.updateRememberedValue(slot);
        }
        SnapState<T> state = (SnapState<T>) slot;
        state.value.setValue(target);
        return state;
    }

    @Override public String toString() { return "SnapState(" + getValue() + ")"; }
}
