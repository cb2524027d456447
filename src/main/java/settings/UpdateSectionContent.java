/*
 * The update section that ends the wallpaper settings: the version line is the item's title; its
 * one action closes the panel (onClose) and scrolls the settings column back to the top.
 */
package settings;

import headless.Mods;
import headless.Tree;
import headless.UiNode;

public final class UpdateSectionContent implements m3.e_2 {
    public final core.ThemeKind themeKind;
    public final Object scope;
    public final n.U_2 scrollState;
    public final m3.a_2 onClose;

    public UpdateSectionContent(core.ThemeKind themeKind, Object scope, n.U_2 scrollState, m3.a_2 onClose) {
        this.themeKind = themeKind;
        this.scope = scope;
        this.scrollState = scrollState;
        this.onClose = onClose;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        UiNode node = Tree.openNode(composerArg, "Button");
        node.modifier = node.modifier.then(new Mods.Note("action", "close")).then(new Mods.Click(() -> {
            scrollState.a.setIntValue(0);
            onClose.invoke();
            return kotlin.Unit.INSTANCE;
        }));
        Tree.closeNode(composerArg);
        return kotlin.Unit.INSTANCE;
    }
}
