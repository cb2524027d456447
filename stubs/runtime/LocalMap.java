/* Stands for androidx.compose.runtime.CompositionLocalMap; headless.LocalsView is it. */
package runtime;

public interface LocalMap extends androidx.compose.runtime.CompositionLocalMap {}
