/*
 * Stands for foundation's LazyColumn under its R8 name: a(content, modifier, state, contentPadding).
 * Headless nothing is lazy: the list is a node, and every item the content registers is composed
 * inside it (see toolkit.Toolkit).
 */
package w;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class x_2 {
    private x_2() {}

    public static void a(Object content, Modifier modifier, F_2 state, u.l_2 contentPadding, Composer composer, int changed) {
        headless.UiNode node = headless.Tree.openNode(composer, "LazyColumn");
        if (modifier != null) node.modifier = modifier;
        if (content instanceof Function1) toolkit.Toolkit.items(new u.g_2((Function1) content).b, composer);
        headless.Tree.closeNode(composer);
    }
}
