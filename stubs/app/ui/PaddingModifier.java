/* Stands for androidx.compose.ui.Modifier under a readable alias name; O.m_2 is its implementation.
 * It is handed on where ui.modifier.Modifier is taken, so it extends that alias. */
package app.ui;

public interface PaddingModifier extends ui.modifier.Modifier {}
