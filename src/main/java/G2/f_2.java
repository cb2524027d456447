/* The PIN key colours under their R8 names: l focused, e idle background, m focused and a idle text. */
package G2;

public final class f_2 {
    private f_2() {}

    public static final long l = app.theme.ThemeColors.accent;
    public static final long e = app.theme.ThemeColors.surface;
    public static final long m = app.theme.ThemeColors.onAccent;
    public static final long a = app.theme.ThemeColors.onSurface;
}
