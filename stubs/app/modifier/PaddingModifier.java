/* Stands for androidx.compose.ui.Modifier under a readable alias name; O.m_2 is its implementation. */
package app.modifier;

public interface PaddingModifier extends androidx.compose.ui.Modifier {}
