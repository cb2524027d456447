/* Stands for androidx.compose.runtime.snapshots.SnapshotKt (R8 name): c is the lock, e the next snapshot id. */
package M;

public final class o_2 {
    private o_2() {}
    public static final Object c = new Object();
    public static long e = 1;
}
