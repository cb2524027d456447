/*
 * A grid of cards on the headless tree (CardGridContent replays it): the header content, then a
 * card per selected entry that calls onItemSelected when clicked. Nothing
 * is measured or drawn; the colour and the remaining callbacks are carried for the renderer.
 */
package app.wallpaper;

import java.util.ArrayList;

import app.content.AppEntry;
import app.functions.Action;
import app.functions.Supplier;
import app.functions.SuspendAction;
import app.state.Composer;
import headless.Mods;
import headless.Tree;
import headless.UiNode;
import ui.effects.Color;

public final class CardGrid {
    private CardGrid() {}

    public static void invoke(AppEntry mode, Color item, boolean config, ArrayList selected, Action rows,
            Action onItemSelected, Action onItemFocused, Action onItemLongPressed, Action onScrolled,
            Action onHeaderClick, Action onFooterClick, SuspendAction header, SuspendAction onRetry, Action footer,
            SuspendAction onDismiss, Action leading, Supplier onLoaded, Composer composer, int changed) {
        UiNode grid = Tree.openNode(composer, "CardGrid");
        grid.text = mode == null ? null : String.valueOf(mode);
        if (header != null) header.invoke(composer, 0);
        if (selected != null) {
            for (Object entry : selected) {
                UiNode card = Tree.openNode(composer, "Card");
                card.text = String.valueOf(entry);
                card.modifier = card.modifier.then(new Mods.Click(() -> {
                    if (onItemSelected != null) onItemSelected.invoke(entry);
                    return kotlin.Unit.INSTANCE;
                }));
                Tree.closeNode(composer);
            }
        }
        Tree.closeNode(composer);
    }
}
