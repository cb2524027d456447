/* How the settings panel is shown (over the grid, or alone). */
package viewmodel;

public interface PanelMode {
}
