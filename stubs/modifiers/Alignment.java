/* Stands for androidx.compose.ui.Alignment under a readable name; every value is an O.e_2. */
package modifiers;

public interface Alignment extends androidx.compose.ui.Alignment {
}
