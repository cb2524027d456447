/* Stands for foundation's LazyGridIntervalContent under its R8 name: running the content block on
 * it fills c with the grid's item intervals; d is the default span (one cell). */
package v;

import kotlin.jvm.functions.Function2;
import u.IntervalList;

public final class g_2 {
    public static final Function2<Object, Integer, Integer> d = (scope, index) -> 1;

    public final IntervalList c = new IntervalList();

    public g_2(kotlin.jvm.functions.Function1 content) {
        content.invoke(this);
    }
}
