/*
 * The coin wallet on the screensaver card: the balance (seconds of screen time) as text, and a
 * duration as h:mm:ss or m:ss.
 */
package app.balance;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import headless.Mods;
import headless.Tree;
import headless.UiNode;

public final class BalanceKt {
    private BalanceKt() {}

    public static void CoinBalance(long balance, Object style, long color, int maxLines, Modifier modifier,
                                   Composer composer, int changed) {
        UiNode node = Tree.leaf(composer, "Text", app.format.CoinFormat.format(balance));
        node.modifier = (modifier != null ? modifier : Modifier.Companion).then(new Mods.Note("balance", balance));
    }

    /** Seconds as "1:05:09" or "5:09"; negative counts as zero. */
    public static String formatDuration(long seconds, Composer composer, int changed) {
        long s = Math.max(0, seconds);
        long h = s / 3600, m = s / 60 % 60, r = s % 60;
        return h > 0 ? String.format("%d:%02d:%02d", h, m, r) : String.format("%d:%02d", m, r);
    }
}
