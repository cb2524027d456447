/*
 * Stands for foundation's LazyVerticalGrid under a readable alias name, merged with
 * kotlin.io.CloseableKt.closeFinally. Headless nothing is lazy: the grid is a node, and every item
 * of the content's intervals is composed inside it in its own group, in order.
 */
package toolkit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.io.Closeable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import u.IntervalList;

public final class Toolkit {
    private Toolkit() {}

    public static void lazyVerticalGrid(grid.FixedColumns cells, Modifier modifier, Object state, u.l_2 contentPadding,
            Object verticalArrangement, Object horizontalArrangement, Object flingBehavior, boolean reverseLayout,
            Object overscroll, Function1 content, Composer composer, int changed) {
        IntervalList items = new v.g_2(content).c;
        headless.UiNode node = headless.Tree.openNode(composer, "LazyVerticalGrid");
        if (modifier != null) node.modifier = modifier;
        node.text = cells.count + " columns";
        items(items, composer);
        headless.Tree.closeNode(composer);
    }

    /** Composes every item of the intervals; an interval's item content takes (scope, index). */
    public static void items(IntervalList items, Composer composer) {
        int key = 0;
        for (int n = 0; n < items.sizes.size(); n++) {
            Object interval = items.intervals.get(n);
            Object item = interval instanceof v.f_2 ? ((v.f_2) interval).item : ((u.f_2) interval).item;
            for (int i = 0; i < items.sizes.get(n); i++) {
                composer.startReplaceGroup(key++);
                ((Function4) item).invoke(interval, i, composer, 0);
                composer.endReplaceGroup();
            }
        }
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
