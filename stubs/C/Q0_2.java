/*
 * Stands for androidx.compose.runtime.SlotReader (R8 name) over a slot table laid out as Compose
 * lays it out: five ints a group in b (key, flags, parent, size, data start) and the slots.
 * a(group) is the group's anchor, q its parent, i its key, j whether it has an object key,
 * p its object key, h(group, n) its n-th slot, d whether it has child groups; a.g(group) names
 * the group for a collector.
 */
package C;

public class Q0_2 {
    static final int HAS_OBJECT_KEY = 0x20000000, NODE = 0x40000000;
    public final int[] b;
    public final Object[] slots;
    public final Table a = new Table();

    public Q0_2(int[] groups, Object[] slots) {
        this.b = groups;
        this.slots = slots;
    }

    public a_2 a(int group) { return new a_2(group); }
    public int q(int group) { return b[group * 5 + 2]; }
    public int i(int group) { return b[group * 5]; }
    public boolean j(int group) { return (b[group * 5 + 1] & HAS_OBJECT_KEY) != 0; }
    public Object p(int[] groups, int group) {
        return (groups[group * 5 + 1] & HAS_OBJECT_KEY) != 0 ? slots[groups[group * 5 + 4]] : null;
    }
    public Object h(int group, int index) {
        int start = b[group * 5 + 4] + ((b[group * 5 + 1] & HAS_OBJECT_KEY) != 0 ? 1 : 0) + ((b[group * 5 + 1] & NODE) != 0 ? 1 : 0);
        return slots[start + index];
    }
    public boolean d(int group) { return b[group * 5 + 3] > 1; }

    /** The table's view a collector records groups by. */
    public final class Table {
        public Object g(int group) { return a(group); }
    }
}
