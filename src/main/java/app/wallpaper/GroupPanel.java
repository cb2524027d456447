/*
 * A named group panel (GroupDispatcher runs it again): its node names the group, carries the
 * caller's modifier and notes the listener it reports to.
 */
package app.wallpaper;

import headless.Mods;
import headless.Tree;
import headless.UiNode;

public final class GroupPanel {
    private GroupPanel() {}

    public static void show(String name, O.m_2 modifier, G2.a_2 listener, C.u_2 composer, int changed) {
        UiNode node = Tree.openNode(composer, "GroupPanel");
        node.text = name;
        node.modifier = (modifier != null ? (androidx.compose.ui.Modifier) modifier : node.modifier).then(new Mods.Note("listener", listener));
        Tree.closeNode(composer);
    }
}
