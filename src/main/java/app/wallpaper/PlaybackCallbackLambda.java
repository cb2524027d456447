/* The content of a settings row that runs its action: one focusable button; a click runs onClick. */
package app.wallpaper;

import app.cards.AppCardKt;
import headless.Mods;
import headless.Tree;
import headless.UiNode;

/**
 * Composable content taking a composer and change flags that emits one Button node on the headless
 * tree.
 */
public final class PlaybackCallbackLambda implements m3.e_2 {
    public final m3.a_2 onClick;

    public PlaybackCallbackLambda(m3.a_2 onClick) {
        this.onClick = onClick;
    }

    @Override
    public Object f(Object composerArg, Object changedArg) {
        C.u_2 composer = (C.u_2) composerArg;
        int changed = (Integer) changedArg;
        // The node is emitted only when composer.S returns true for these flag tests; otherwise V
        // is called instead. For example, changed = 2 passes 0 and false.
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            UiNode node = Tree.openNode(composer, "Button");
            // Focus is added before the click so the button can be reached by the remote and run
            // onClick.
            node.modifier = AppCardKt.clickable(androidx.compose.ui.Modifier.Companion.then(new Mods.Focus(null, null)), onClick);
            Tree.closeNode(composer);
        } else {
            composer.V();
        }
        return kotlin.Unit.INSTANCE;
    }
}
