/*
 * Stands for androidx.compose.runtime.changelist.Operations (R8 name): recorded operations o
 * (p of them, each with b object arguments) and their object arguments s (t of them).
 */
package D;

public class M_2 {
    public Op[] o = new Op[16];
    public int p;
    public Object[] s = new Object[16];
    public int t;

    /** One recorded operation and how many object arguments it takes. */
    public static final class Op {
        public final int b;
        public Op(int objects) { b = objects; }
    }
}
