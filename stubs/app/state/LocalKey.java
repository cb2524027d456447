/* Stands for androidx.compose.runtime.ProvidableCompositionLocal: local() is the real one (C.f1_2 is its own). */
package app.state;

public interface LocalKey<T> {
    androidx.compose.runtime.ProvidableCompositionLocal<T> local();
}
