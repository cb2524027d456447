// androidx.collection's MutableScatterSet (a final class) under its obfuscated name. The app reads
// the set's slots directly through a (metadata) and b (elements), so those fields are refreshed
// from the real set after every change made through this class.
package i;

import androidx.collection.MutableScatterSet;

public final class F_2 {
    public final MutableScatterSet<Object> set = new MutableScatterSet<>(6);
    public long[] a = set.metadata;
    public Object[] b = set.elements;

    private void sync() {
        a = set.metadata;
        b = set.elements;
    }

    /** Adds element; true when it was not there yet. */
    public boolean c(Object element) {
        boolean added = set.add(element);
        sync();
        return added;
    }

    /** Removes element; true when it was there. */
    public boolean l(Object element) {
        boolean removed = set.remove(element);
        sync();
        return removed;
    }

    public void b() {
        set.clear();
        sync();
    }
}
