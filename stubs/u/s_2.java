/*
 * Stands for foundation's LazyListState under its R8 name: e = scroll position (b first visible
 * index, c its offset, a = move to, e = the first item's last known key), n = item animator
 * (d = reset, b = its running item), k = remeasurement (k = force it; headless nothing is measured).
 */
package u;

import C.n0_2;

public class s_2 {
    public final Position e = new Position();
    public final Animator n = new Animator();
    public Remeasurement k;

    public static class Position {
        public final n0_2 b = new n0_2(0);
        public final n0_2 c = new n0_2(0);
        public Object e;

        public void a(int index, int offset) {
            b.i(index);
            c.i(offset);
        }
    }

    public static class Animator {
        public Object b;

        public void d() { b = null; }
    }

    public static class Remeasurement {
        public void k() {}
    }
}
