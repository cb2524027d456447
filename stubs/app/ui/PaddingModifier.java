/* Stands for androidx.compose.ui.Modifier under a readable alias name; O.m_2 is its implementation.
 * It is handed on where androidx.compose.ui.Modifier is taken, so it extends that type. */
package app.ui;

public interface PaddingModifier extends androidx.compose.ui.Modifier {}
