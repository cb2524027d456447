/* Stands for androidx.compose.runtime.ProvidableCompositionLocal; C.f1_2 is one. */
package app.state;

public interface LocalKey<T> {}
