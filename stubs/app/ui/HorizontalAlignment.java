/* Stands for androidx.compose.ui.Alignment.Horizontal under a readable name; every value is an O.c_2. */
package app.ui;

public interface HorizontalAlignment extends androidx.compose.ui.Alignment.Horizontal {
}
