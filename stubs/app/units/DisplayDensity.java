/* Stands for androidx.compose.ui.unit.Density under a readable name (the real interface does the work). */
package app.units;

public interface DisplayDensity extends androidx.compose.ui.unit.Density {
}
