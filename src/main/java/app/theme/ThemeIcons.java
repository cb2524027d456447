/* The icon composable under the name ThemeIcons (see IconKt). */
package app.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ThemeIcons {
    private ThemeIcons() {}

    /**
     * It passes every argument to IconKt.Icon unchanged, so the tree node, modifier and tint note
     * match a direct call.
     */
    public static void Icon(MessageIcon icon, long tint, float size, Modifier modifier, float rotation,
                            Composer composer, int changed, int defaults) {
        IconKt.Icon(icon, tint, size, modifier, rotation, composer, changed, defaults);
    }
}
