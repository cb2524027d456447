/* Stands for foundation's LazyListIntervalContent under its R8 name: running the content block
 * on it fills b with the list's item intervals. */
package u;

import kotlin.jvm.functions.Function1;

public final class g_2 {
    public final IntervalList b = new IntervalList();

    public g_2(Function1 content) {
        content.invoke(this);
    }
}
