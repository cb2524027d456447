// androidx.collection's MutableScatterMap (a final class) under its obfuscated name: b is
// containsKey and m is set.
package i;

import androidx.collection.MutableScatterMap;

public final class E_2 {
    public final MutableScatterMap<Object, Object> map = new MutableScatterMap<>(6);

    public boolean b(Object key) {
        return map.containsKey(key);
    }

    public void m(Object key, Object value) {
        map.set(key, value);
    }
}
