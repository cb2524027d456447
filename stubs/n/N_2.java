/* Stands for a drag detector's pointer-position holder of the given capacity under its R8 name. */
package n;

public final class N_2 {
    public final long[] values;

    public N_2(int capacity) { this.values = new long[capacity]; }
}
