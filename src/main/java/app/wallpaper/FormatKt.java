/* Number texts of the screensaver panels. */
package app.wallpaper;

import java.util.Locale;

public final class FormatKt {
    private FormatKt() {}

    /** A fraction as a whole percentage: 0.426 gives "43%". */
    public static String formatPercent(float fraction) {
        return String.format(Locale.ROOT, "%d%%", Math.round(fraction * 100));
    }
}
