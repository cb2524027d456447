// kotlin.ranges.IntProgressionIterator under its R8 name: k is hasNext.
package s3;

public final class c_2 extends kotlin.collections.IntIterator {
    /**
     * Unlike Kotlin's iterator, this is last as given, not aligned to step.
     */
    private final int last;
    private final int step;
    public boolean k;
    private int next;

    public c_2(int first, int last, int step) {
        this.last = last;
        this.step = step;
        this.k = step > 0 ? first <= last : first >= last;
        this.next = k ? first : last;
    }

    @Override
    public boolean hasNext() {
        return k;
    }

    @Override
    public int nextInt() {
        int value = next;
        if (value == last) {
            if (!k) throw new java.util.NoSuchElementException();
            k = false;
        } else {
            next += step;
        }
        return value;
    }
}
