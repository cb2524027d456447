/*
 * The app's text styles as the Java composables pass them: w0.J_2 style values (packed colour,
 * font size in sp, weight). The same sizes as AppTypography; theme.TextStyles, theme.Typography
 * and style.ThemeTypography hand these on.
 */
package app.theme;

import androidx.compose.ui.text.font.FontWeight;
import w0.J_2;

public final class TextStyles {
    private TextStyles() {}

    /** A size in sp as a packed TextUnit. */
    public static long sp(float value) {
        return 0x100000000L | ((long) Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    private static J_2 style(long color, float size, FontWeight weight) {
        return new J_2(color, sp(size), weight, 0L, null, 0);
    }

    public static final J_2 base = style(ThemeColors.onSurface, 14, FontWeight.Companion.getNormal());
    public static final J_2 body = base;
    public static final J_2 caption = style(ThemeColors.muted, 11, FontWeight.Companion.getNormal());
    public static final J_2 label = style(ThemeColors.onSurface, 12, FontWeight.Companion.getMedium());
    public static final J_2 title = style(ThemeColors.onSurface, 18, FontWeight.Companion.getSemiBold());
    public static final J_2 subtitle = style(ThemeColors.onSurface, 15, FontWeight.Companion.getMedium());
    public static final J_2 heading = style(ThemeColors.onSurface, 22, FontWeight.Companion.getSemiBold());
    public static final J_2 headline = style(ThemeColors.onSurface, 28, FontWeight.Companion.getLight());
    public static final J_2 display = style(ThemeColors.onSurface, 44, FontWeight.Companion.getLight());
    public static final J_2 balance = style(ThemeColors.onSurface, 20, FontWeight.Companion.getBold());
    public static final J_2 avatar = style(ThemeColors.onSurface, 16, FontWeight.Companion.getBold());
    public static final J_2 tileLabel = style(ThemeColors.onSurface, 12, FontWeight.Companion.getNormal());
    public static final J_2 bodyStyle = body;
    public static final J_2 titleStyle = title;
    public static final J_2 headlineStyle = headline;
    public static final J_2 balanceStyle = balance;

    public static J_2 captionStyle() { return caption; }

    public static J_2 caption() { return caption; }
}
