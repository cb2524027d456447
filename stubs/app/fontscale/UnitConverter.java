/* Stands for androidx.compose.ui.unit.fontscaling.FontScaleConverter (the real interface does the work). */
package app.fontscale;

public interface UnitConverter extends androidx.compose.ui.unit.fontscaling.FontScaleConverter {
}
