/* The scrim and accent colours under the name theme.Palette (see app.theme.ThemeColors). */
package theme;

public final class Palette {
    private Palette() {}

    public static final long scrim = app.theme.ThemeColors.scrim;
    public static final long accent = app.theme.ThemeColors.accent;
}
