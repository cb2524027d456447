/* Stands for foundation-layout's BoxKt under its R8 name: d = the box measure policy for an
 * alignment, a = an empty Box(modifier), emitted as a node. */
package s;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import k0.B_2;

public final class j_2 {
    private j_2() {}

    public static B_2 d(Object alignment) { return new B_2("Box", null, alignment); }

    public static void a(Modifier modifier, Composer composer, int changed) {
        headless.Tree.leaf(composer, "Box", null).modifier = modifier;
    }
}
