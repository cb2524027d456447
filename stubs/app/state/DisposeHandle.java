/* Stands for androidx.compose.runtime.DisposableEffectResult; implementers give run or dispose. */
package app.state;

public interface DisposeHandle extends androidx.compose.runtime.DisposableEffectResult, Runnable {
    @Override default void dispose() { run(); }
    @Override default void run() { dispose(); }
}
