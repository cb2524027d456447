/* The colours under the name look uses (see app.theme.ThemeColors). */
package look;

public final class ThemeColors {
    private ThemeColors() {}
}
