/* The theme option swatches' colours (see app.theme.ThemeColors). */
package style;

public final class ThemeColors {
    private ThemeColors() {}

    public static final long primaryColor = app.theme.ThemeColors.primary;
    public static final long secondaryColor = app.theme.ThemeColors.secondary;
    public static final long surfaceColor = app.theme.ThemeColors.surface;
}
