/* Stands for foundation's lazy-layout MutableIntervalList (its R8 add is a): the item intervals
 * that a lazy list or grid content block registers, each a count and an interval. */
package u;

import java.util.ArrayList;
import java.util.List;

public final class IntervalList {
    public final List<Integer> sizes = new ArrayList<>();
    public final List<Object> intervals = new ArrayList<>();

    public void a(int size, Object interval) {
        if (size < 0) throw new IllegalArgumentException("size should be >=0, but was " + size);
        if (size == 0) return;
        sizes.add(size);
        intervals.add(interval);
    }
}
