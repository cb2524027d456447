/* What the home's pill (the row under the tiles) shows (the view model's pillInfoState). */
package app.system;

public interface PillInfo {
}
