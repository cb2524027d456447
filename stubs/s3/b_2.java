// kotlin.ranges.IntRange under its R8 name.
package s3;

/**
 * Unlike IntRange, ranges with the same bounds compare unequal here.
 */
public class b_2 implements Iterable<Integer> {
    public final int first;
    public final int last;

    public b_2(int first, int last) {
        this.first = first;
        this.last = last;
    }

    public boolean contains(int value) {
        return first <= value && value <= last;
    }

    @Override
    public java.util.Iterator<Integer> iterator() {
        return new c_2(first, last, 1);
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }
}
