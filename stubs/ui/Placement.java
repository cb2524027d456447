/* Stands for androidx.compose.ui.Alignment under a readable name; every value is an O.e_2. */
package ui;

public interface Placement extends androidx.compose.ui.Alignment {
}
