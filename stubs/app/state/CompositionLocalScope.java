/* Stands for androidx.compose.runtime.CompositionLocalMap; headless.LocalsView is it. */
package app.state;

public interface CompositionLocalScope extends androidx.compose.runtime.CompositionLocalMap {}
