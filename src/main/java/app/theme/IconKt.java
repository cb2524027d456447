/*
 * The app's icon composable on the headless tree: an "Icon" leaf named after the icon, with
 * the caller's modifier and its tint noted. ThemeIcons, theme.IconHelpers and
 * theme.MessageIconView draw through here.
 */
package app.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import headless.Mods;
import headless.Tree;
import headless.UiNode;

public final class IconKt {
    private IconKt() {}

    /** size is in dp; rotation in degrees; defaults is the callers' bit mask of left-out arguments. */
    public static void Icon(MessageIcon icon, long tint, float size, Modifier modifier, float rotation,
                            Composer composer, int changed, int defaults) {
        UiNode node = Tree.leaf(composer, "Icon", icon.name());
        Modifier m = modifier != null ? modifier : Modifier.Companion;
        node.modifier = m.then(new Mods.Note("tint", Long.toHexString(tint >>> 32)));
    }
}
