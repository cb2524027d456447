/*
 * The coin-mode card's parts on the headless tree: its action button (focusable through the
 * card's requester, clickable) and durations as h:mm:ss or m:ss.
 */
package app.wallpaper;

import androidx.compose.ui.Modifier;
import headless.Mods;
import headless.Tree;
import headless.UiNode;

public final class ModeViews {
    private ModeViews() {}

    public static void actionButton(String label, theme.MessageIcon icon, T.t_2 requester, m3.a_2 onClick,
                                    C.u_2 composer, int changed, int defaults) {
        UiNode node = Tree.openNode(composer, "Button");
        node.text = label;
        Modifier m = Modifier.Companion.then(new Mods.Focus(requester, null)).then(new Mods.Click(() -> {
            onClick.b();
            return kotlin.Unit.INSTANCE;
        }));
        node.modifier = icon != null ? m.then(new Mods.Note("icon", icon)) : m;
        Tree.closeNode(composer);
    }

    public static String formatDuration(long seconds, C.u_2 composer) {
        return app.balance.BalanceKt.formatDuration(seconds, composer, 0);
    }
}
