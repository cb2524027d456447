/*
 * The scan prompt on the headless tree: asks to start a scan for the target; its button, enabled
 * while the card is not hidden, hands on to onDone.
 */
package app.wallpaper;

import headless.Tree;
import headless.UiNode;
import scanning.ScanTarget;

public final class ScanPrompt {
    private ScanPrompt() {}

    public static void show(ScanTarget target, boolean hidden, m3.a_2 onDone, C.u_2 composer, int changed) {
        UiNode node = Tree.openNode(composer, "ScanPrompt");
        node.text = String.valueOf(target);
        if (!hidden) ModeViews.actionButton("scan", null, null, onDone, composer, 0, 0);
        Tree.closeNode(composer);
    }
}
