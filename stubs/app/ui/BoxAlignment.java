/* Stands for androidx.compose.ui.Alignment under a readable name; every value is an O.e_2. */
package app.ui;

public interface BoxAlignment extends androidx.compose.ui.Alignment {
}
