/* The standard motion curve under its R8 name (see app.theme.Easings). */
package G2;

import androidx.compose.animation.core.Easing;

public final class e_2 {
    private e_2() {}

    public static final Easing a = app.theme.Easings.standard;
}
