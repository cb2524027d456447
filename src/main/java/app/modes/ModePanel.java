/*
 * A mode's panel (ModeInvoker's other kind): a node with the mode's text, noting whether it is the
 * chosen one, that hands the mode's index to the action when clicked and shows its content inside.
 */
package app.modes;

import headless.Mods;
import headless.Tree;
import headless.UiNode;

public final class ModePanel {
    private ModePanel() {}

    public static void show(int index, String text, m3.c_2 action, boolean chosen, K.d_2 content, C.u_2 composer,
            int changed, int defaults) {
        UiNode panel = Tree.openNode(composer, "ModePanel");
        panel.text = text;
        panel.modifier = panel.modifier.then(new Mods.Note("chosen", chosen)).then(new Mods.Click(() -> {
            action.a(index);
            return kotlin.Unit.INSTANCE;
        }));
        if (content != null) content.invoke(composer, 0);
        Tree.closeNode(composer);
    }
}
