/*
 * Stands for kotlinx.collections.immutable's PersistentHashMap as an ordered set's link table:
 * each element maps to its neighbours {previous, next}; EMPTY has none.
 */
package trie;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class TrieMap {
    public static final TrieMap EMPTY = new TrieMap(Collections.emptyMap());
    public final int size;
    private final Map<Object, Object[]> links;

    public TrieMap(Map<Object, Object[]> links) {
        this.links = Collections.unmodifiableMap(new HashMap<>(links));
        this.size = links.size();
    }

    public boolean containsKey(Object key) { return links.containsKey(key); }

    /** The element's {previous, next}, or null. */
    public Object[] get(Object key) { return links.get(key); }
}
