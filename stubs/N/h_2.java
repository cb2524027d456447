/*
 * Stands for the Compose runtime's internal collector of a group path (R8 name) over a slot reader:
 * k records one group with its data (the start, or the anchor of the group below it); i_3 holds
 * the records, each a (group, data) pair, in the order they were made.
 */
package N;

import java.util.ArrayList;

public final class h_2 {
    public final C.Q0_2 slots;
    public final ArrayList<Object> i_3 = new ArrayList<>();

    public h_2(C.Q0_2 slots) {
        this.slots = slots;
    }

    public void k(Object group, Object data) {
        i_3.add(new kotlin.Pair(group, data));
    }
}
