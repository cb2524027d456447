// androidx.compose.runtime.DisposableEffectScope (the receiver of a DisposableEffect body) under the name the decompiled files use.
package app.state;

public interface EffectScope {
}
