/*
 * Stands for androidx.compose.runtime.SlotWriter: a slot table laid out as C.Q0_2 reads it (five
 * ints a group: key, flags, parent, size, data start), the current parent, per-group extras and
 * whether the editor is closed.
 */
package composer;

import java.util.HashMap;
import java.util.Map;

public class SlotEditor {
    public int[] groups = new int[0];
    public int parent = -1;
    public boolean closed;
    public int slotsSize;
    public Map<Integer, holders.ExtraEntry<?>> extras = new HashMap<>();

    public int groupCount() { return groups.length / 5; }
    public int addressOf(int index) { return index; }
    public int parentOf(int[] groups, int index) { return groups[index * 5 + 2]; }
    public int dataIndexOf(int[] groups, int address) { return groups[address * 5 + 4]; }
    public int dataStartOf(int index) { return groups[index * 5 + 4]; }
    public C.a_2 anchorAt(int index) { return new C.a_2(index); }
}
