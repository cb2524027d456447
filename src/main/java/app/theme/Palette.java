/* The accent colour under the name HomeScreenKt uses (see ThemeColors). */
package app.theme;

public final class Palette {
    private Palette() {}

    public static long accent() { return ThemeColors.accent; }
}
