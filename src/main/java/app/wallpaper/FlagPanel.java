/*
 * A titled on/off panel (FlagDispatcher runs it again): its node names the title, and notes whether
 * the flag is on and where its animated switch stands.
 */
package app.wallpaper;

import headless.Mods;
import headless.Tree;
import headless.UiNode;

public final class FlagPanel {
    private FlagPanel() {}

    public static void show(String title, boolean enabled, l.c_2 progress, C.u_2 composer, int changed) {
        UiNode node = Tree.openNode(composer, "FlagPanel");
        node.text = title;
        node.modifier = node.modifier.then(new Mods.Note("enabled", enabled)).then(new Mods.Note("progress", progress.d()));
        Tree.closeNode(composer);
    }
}
