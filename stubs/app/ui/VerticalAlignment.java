/* Stands for androidx.compose.ui.Alignment.Vertical under a readable name; every value is an O.d_2. */
package app.ui;

public interface VerticalAlignment extends androidx.compose.ui.Alignment.Vertical {
}
