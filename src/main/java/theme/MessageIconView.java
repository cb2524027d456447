/* The message icon composable for theme.MessageIcon (see app.theme.IconKt). */
package theme;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class MessageIconView {
    private MessageIconView() {}

    public static void render(MessageIcon icon, long tint, float size, Modifier modifier, float rotation,
                              Composer composer, int changed, int defaults) {
        // Converts the icon with common(), which matches by ordinal, then hands every other
        // argument through to app.theme.IconKt.Icon as given.
        app.theme.IconKt.Icon(icon.common(), tint, size, modifier, rotation, composer, changed, defaults);
    }
}
