/*
 * A snapshot state that Java files read with getValue() and Kotlin files with .value (a plain Java
 * class, so Kotlin sees getValue() as a method too); reads are seen by the composer.
 */
package app.home;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class ScreenState<T> {
    private final MutableState<T> state;

    public ScreenState(T initial) {
        state = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    }

    public T getValue() {
        return state.getValue();
    }

    public void setValue(T value) {
        state.setValue(value);
    }
}
