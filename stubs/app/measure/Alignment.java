/*
 * Stands for androidx.compose.ui.Alignment under a readable name. The code also keeps a box
 * measure policy in a variable of this type (AnimatedSectionContent), so it is a plain marker that
 * both O.e_2 and the measure policy class can carry, not the real (Java-unimplementable) interface.
 */
package app.measure;

public interface Alignment {
}
