/* Stands for androidx.compose.runtime.DisposableEffectResult. */
package app.state;

public interface DisposableResult extends androidx.compose.runtime.DisposableEffectResult {}
