/*
 * Stands for a multi-value map over sorted key and value arrays: indexOf gives the key's index, or
 * the insertion point as its inverse (-(point) - 1) when absent, where it makes room for the key.
 */
package holders;

import java.util.Arrays;

public class Holder {
    public Object[] keys;
    public Object[] values;
    private int size;

    public Holder(int capacity) {
        keys = new Object[capacity];
        values = new Object[capacity];
    }

    public int indexOf(Object key) {
        int h = key == null ? 0 : key.hashCode();
        int lo = 0, hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            int mh = keys[mid] == null ? 0 : keys[mid].hashCode();
            if (mh < h) lo = mid + 1;
            else if (mh > h) hi = mid - 1;
            else if (java.util.Objects.equals(keys[mid], key)) return mid;
            else { lo = mid + 1; }
        }
        if (size == keys.length) {
            keys = Arrays.copyOf(keys, size * 2 + 1);
            values = Arrays.copyOf(values, size * 2 + 1);
        }
        System.arraycopy(keys, lo, keys, lo + 1, size - lo);
        System.arraycopy(values, lo, values, lo + 1, size - lo);
        keys[lo] = null;
        values[lo] = null;
        size++;
        return ~lo;
    }
}
