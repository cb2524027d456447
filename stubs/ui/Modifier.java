/* Stands for androidx.compose.ui.Modifier under a readable alias name; O.m_2 is its implementation. */
package ui;

public interface Modifier extends androidx.compose.ui.Modifier {
    @Override
    ui.Modifier then(androidx.compose.ui.Modifier other);
}
