/* The colours under the name theme uses (see app.theme.ThemeColors). */
package theme;

/**
 * Colours kept as packed long values, each copied from the same-named field of
 * app.theme.ThemeColors.
 */
public final class ThemeColors {
    private ThemeColors() {}

    /**
     * Every field below takes its value from app.theme.ThemeColors when this class is initialised,
     * so both names always give the same colour.
     */
    public static final long accent = app.theme.ThemeColors.accent;
    public static final long onAccent = app.theme.ThemeColors.onAccent;
    public static final long surface = app.theme.ThemeColors.surface;
    public static final long onSurface = app.theme.ThemeColors.onSurface;
    public static final long primary = app.theme.ThemeColors.primary;
    public static final long secondary = app.theme.ThemeColors.secondary;
    public static final long background = app.theme.ThemeColors.background;
    public static final long muted = app.theme.ThemeColors.muted;
}
