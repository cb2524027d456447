/* Stands for kotlinx.collections.immutable's PersistentOrderedSetIterator: follows the links from first. */
package app.collections;

import java.util.Iterator;
import java.util.NoSuchElementException;
import marker.ChainEnd;
import trie.TrieMap;

public final class MapKeySetIterator implements Iterator<Object> {
    private Object next;
    private final TrieMap map;

    public MapKeySetIterator(Object first, TrieMap map) {
        this.next = first;
        this.map = map;
    }

    /**
     * Stops at the end marker or a missing key; the real one counts elements.
     */
    @Override public boolean hasNext() { return next != ChainEnd.INSTANCE && map.containsKey(next); }

    @Override public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        Object current = next;
        next = map.get(current)[1];
        return current;
    }
}
