// androidx.collection's MutableScatterMap under the name the app uses. The app's Kotlin walks the
// map's slots through metadata and values, which androidx keeps internal to Kotlin callers, so this
// holds the real map and refreshes those fields from it after every change made through it.
package app.collection;

public final class MutableScatterMap<K, V> {
    public final androidx.collection.MutableScatterMap<K, V> map = new androidx.collection.MutableScatterMap<>(6);
    public long[] metadata = map.metadata;
    public Object[] values = map.values;

    private void sync() {
        metadata = map.metadata;
        values = map.values;
    }

    public void set(K key, V value) {
        map.set(key, value);
        sync();
    }

    public V removeValueAt(int index) {
        V removed = map.removeValueAt(index);
        sync();
        return removed;
    }
}
