/*
 * Stands for androidx.compose.animation.AnimatedVisibilityKt (R8 name b): c = AnimatedVisibility.
 * Animations snap, so the content is shown iff visible: a node (with the modifier) holding the
 * content, run with a k.x_2 scope, in its own group so its remembered values stay apart.
 */
package androidx.compose.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import headless.Tree;
import headless.UiNode;
import kotlin.jvm.functions.Function3;

public final class b_2 {
    private b_2() {}

    @SuppressWarnings("unchecked")
    public static void c(boolean visible, Object modifier, Object enter, Object exit, String label, Object content,
                         Composer composer, int changed, int defaults) {
        if (visible) {
            composer.startReplaceGroup(-1196150186);
            UiNode node = Tree.openNode(composer, "AnimatedVisibility");
            if (modifier instanceof Modifier) node.modifier = (Modifier) modifier;
            node.text = label;
            ((Function3<Object, Object, Object, Object>) content).invoke(new k.x_2(true), composer, 0);
            Tree.closeNode(composer);
        } else {
            composer.startReplaceGroup(-1196150185);
        }
        composer.endReplaceGroup();
    }
}
