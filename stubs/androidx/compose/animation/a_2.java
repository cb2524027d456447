/*
 * Stands for androidx.compose.animation.AnimatedContentKt (R8 name a): a = AnimatedContent.
 * Animations snap, so only the target's content is shown: a node (with the modifier) holding the
 * content, run with a k.x_2 scope and the target, in a group keyed by the target as the real one
 * keys each state's content.
 */
package androidx.compose.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import headless.Tree;
import headless.UiNode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class a_2 {
    private a_2() {}

    @SuppressWarnings("unchecked")
    public static void a(Object targetState, Object modifier, Object transitionSpec, Object contentAlignment, String label,
                         Object contentKey, Object content, Composer composer, int changed, int defaults) {
        Object key = contentKey instanceof Function1 ? ((Function1<Object, Object>) contentKey).invoke(targetState) : targetState;
        composer.startMovableGroup(-1141542163, key);
        UiNode node = Tree.openNode(composer, "AnimatedContent");
        if (modifier instanceof Modifier) node.modifier = (Modifier) modifier;
        node.text = label;
        ((Function4<Object, Object, Object, Object, Object>) content).invoke(new k.x_2(targetState), targetState, composer, 0);
        Tree.closeNode(composer);
        composer.endMovableGroup();
    }
}
