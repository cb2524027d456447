/* Stands for androidx.compose.ui.Modifier under a readable alias name; O.m_2 is its implementation. */
package app.coins;

public interface Modifier extends androidx.compose.ui.Modifier {}
