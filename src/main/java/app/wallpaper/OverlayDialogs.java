/*
 * The kids home's overlay cards on the headless tree (PromptDialogKt, CoinDialogKt,
 * CoinShotDialogKt, InfoDialogKt hand on here): a "Dialog" node named for the card, present while
 * the card is open, with its buttons as clickable nodes.
 */
package app.wallpaper;

import androidx.compose.ui.Modifier;
import headless.Mods;
import headless.Tree;
import headless.UiNode;

final class OverlayDialogs {
    private OverlayDialogs() {}

    static void open(Object composer, String name, Object target) {
        UiNode node = Tree.openNode(composer, "Dialog");
        node.text = name;
        if (target != null) node.modifier = Modifier.Companion.then(new Mods.Note("target", target));
    }

    static void button(Object composer, String name, kotlin.jvm.functions.Function0<?> action) {
        UiNode node = Tree.openNode(composer, "Button");
        node.text = name;
        node.modifier = Modifier.Companion.then(new Mods.Focus(null, null)).then(new Mods.Click(() -> {
            action.invoke();
            return kotlin.Unit.INSTANCE;
        }));
        Tree.closeNode(composer);
    }

    static void close(Object composer) {
        Tree.closeNode(composer);
    }
}
