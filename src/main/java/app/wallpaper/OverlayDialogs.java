/*
 * The kids home's overlay cards on the headless tree (PromptDialogKt, CoinDialogKt,
 * CoinShotDialogKt, InfoDialogKt hand on here): a "Dialog" node named for the card, present while
 * the card is open, with its buttons as clickable nodes; while a panel is over the home (the quiz
 * that the coin card opens: the activity's HomeViewModel.menuOpenState) they take no focus or clicks.
 */
package app.wallpaper;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import app.home.HomeViewModel;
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
        node.modifier = covered(composer) ? Modifier.Companion : Modifier.Companion.then(new Mods.Focus(null, null)).then(new Mods.Click(() -> {
            action.invoke();
            return kotlin.Unit.INSTANCE;
        }));
        Tree.closeNode(composer);
    }

    private static boolean covered(Object composer) {
        Object context = ((androidx.compose.runtime.Composer) composer).consume(AndroidCompositionLocals_androidKt.getLocalContext());
        return context instanceof ViewModelStoreOwner
                && new ViewModelProvider((ViewModelStoreOwner) context).get(HomeViewModel.class).menuOpenState.getValue();
    }

    static void close(Object composer) {
        Tree.closeNode(composer);
    }
}
