/*
 * Stands for androidx.compose.runtime.ProvidableCompositionLocal (R8 name): a real composition
 * local (read with the composer's consume), with a(value) = provides(value). Made over a real
 * local (real), it is that local under this name: providing and reading both reach the real one.
 */
package C;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

public class f1_2<T> extends ProvidableCompositionLocal<T> implements app.state.LocalKey<T> {
    public final ProvidableCompositionLocal<T> real;

    public f1_2(Function0<? extends T> defaultFactory) { super(defaultFactory); real = null; }

    public f1_2(ProvidableCompositionLocal<T> real) { super(() -> null); this.real = real; }

    @SuppressWarnings("unchecked")
    @Override public ProvidedValue<T> defaultProvidedValue$runtime(T value) {
        return new ProvidedValue<>(this, value, value == null,
                (SnapshotMutationPolicy<T>) SnapshotStateKt.structuralEqualityPolicy(), null, null, false);
    }

    public A0_2 a(T value) { return new A0_2(real != null ? real.provides(value) : provides(value)); }

    @Override public ProvidableCompositionLocal<T> local() { return this; }
}
