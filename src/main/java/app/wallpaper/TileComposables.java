/*
 * Tile pictures for the animated tile and the header (HeaderLambda restarts Header): snapshot
 * copies a tile's picture so a transition keeps the frame it started from; Header draws the
 * leading, centre and trailing tiles as cards that run their actions, the subtitle and the bottom
 * content.
 */
package app.wallpaper;

import android.graphics.Bitmap;
import app.cards.AppCardKt;
import app.state.Composer;
import headless.Mods;
import headless.Tree;
import headless.UiNode;
import tiles.TileState;

public final class TileComposables {
    private TileComposables() {}

    public static TileState snapshot(TileState tile) {
        Bitmap bitmap = tile.a;
        return new TileState(bitmap.copy(bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888, false));
    }

    public static void Header(TileState leading, TileState center, TileState trailing, String subtitle, Object bottom,
            float buttonSize, Object leadingAction, Object centerAction, Object trailingAction, Composer composer, int changed) {
        UiNode node = Tree.openNode(composer, "Header");
        node.modifier = node.modifier.then(new Mods.Note("buttonSize", buttonSize));
        tile(leading, leadingAction, composer);
        tile(center, centerAction, composer);
        tile(trailing, trailingAction, composer);
        if (subtitle != null) Tree.leaf(composer, "Text", subtitle);
        AppCardKt.content(bottom, composer);
        Tree.closeNode(composer);
    }

    private static void tile(TileState tile, Object action, Composer composer) {
        if (tile == null) return;
        AppCardKt.card(action, androidx.compose.ui.Modifier.Companion.then(new Mods.Note("tile", tile)), true, null, 1.05f, null, null, null, composer, 0, 0);
    }
}
