/* Stands for androidx.compose.runtime.DisposableEffectScope (R8 name): what a DisposableEffect runs in. */
package C;

public final class N_2 {}
