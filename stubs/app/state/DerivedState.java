/*
 * Stands for androidx.compose.runtime.DerivedState: a real derivedStateOf, with its mutation
 * policy (k, null for the default) and its current record (i(), value f).
 */
package app.state;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

public class DerivedState<T> implements C.e1<T> {
    public EmptyMarker.Policy k;
    private final androidx.compose.runtime.State<T> state;

    public DerivedState(Function0<? extends T> calculation) { state = SnapshotStateKt.derivedStateOf(calculation); }

    @Override public T getValue() { return state.getValue(); }

    public Record<T> i() { return new Record<>(state.getValue()); }

    public static final class Record<T> {
        public final T f;
        Record(T f) { this.f = f; }
    }
}
