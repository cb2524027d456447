/*
 * The app's colours, as packed Compose colour values (sRGB ARGB in the high 32 bits), which is
 * how the Java composables pass colours. AppColors, app.ui.ThemeColors and the other colour
 * holders read their values from here.
 */
package app.theme;

public final class ThemeColors {
    private ThemeColors() {}

    /**
     * The mask keeps an int with alpha 0xFF, which is negative, from sign-extending before the
     * shift. For example, 0xFF4C8DFF becomes 0xFF4C8DFF00000000, with the low 32 bits zero.
     */
    public static long argb(int argb) {
        return ((long) argb & 0xffffffffL) << 32;
    }

    public static final long accent = argb(0xFF4C8DFF);
    public static final long onAccent = argb(0xFFFFFFFF);
    /**
     * Each alias copies a constant declared above it and shares its value. Java refuses to compile
     * a forward reference in a static initialiser, so an alias must stay below its source.
     */
    public static final long primary = accent;
    public static final long secondary = argb(0xFF8E7CFF);
    public static final long background = argb(0xFF0E1118);
    public static final long surface = argb(0xFF1E2230);
    public static final long onSurface = argb(0xFFEDEFF5);
    public static final long pressedSurface = argb(0xFF2C3244);
    public static final long muted = argb(0xFF9AA3B5);
    public static final long warningColor = argb(0xFFFFB547);
    public static final long successColor = argb(0xFF4CD08A);
    public static final long highlight = argb(0xFFFFD54F);
    public static final long scrim = argb(0x99000000);
    public static final long text = onSurface;
    public static final long textPrimary = onSurface;
    public static final long textSecondary = muted;
    public static final long content = onSurface;
    public static final long focusBackground = argb(0x33FFFFFF);
    public static final long focusContent = argb(0xFF0E1118);
    public static final long pressedContent = onAccent;
    public static final long divider = argb(0x26FFFFFF);
    public static final long correct = successColor;
    public static final long wrong = argb(0xFFFF5A5F);
    public static final long selected = accent;
    public static final long badge = warningColor;
    public static final long accentBag = argb(0xFFFF8A3D);
    /**
     * accentWarm is its own constant with the same argument as warningColor, so changing one does
     * not change the other.
     */
    public static final long accentWarm = argb(0xFFFFB547);
    public static final long tagColor = secondary;
    public static final long avatarBackground = argb(0xFF3A4257);

    /**
     * These return the same values as muted and highlight, for callers that need a method rather
     * than a field.
     */
    public static long mutedColor() { return muted; }

    public static long highlightColor() { return highlight; }
}
