/*
 * Presents the keys of a TrieMap as a set view. Size and membership checks go straight to the map.
 * Iteration is handed to MapKeySetIterator, which gets the stored first element together with the
 * map. EMPTY pairs the empty TrieMap with the ChainEnd marker as both first and last.
 */
package app.collections;

import collections.BaseSet;
import marker.ChainEnd;
import persistent.ImmutableSetView;
import trie.TrieMap;

import java.util.Iterator;

public final class MapKeySet extends BaseSet implements ImmutableSetView {
    public static final MapKeySet EMPTY;
    public final Object first;
    public final Object last;
    public final TrieMap map;

    static {
        ChainEnd end = ChainEnd.INSTANCE;
        EMPTY = new MapKeySet(end, end, TrieMap.EMPTY);
    }

    public MapKeySet(Object first, Object last, TrieMap map) {
        this.first = first;
        this.last = last;
        this.map = map;
    }

    @Override
    public final int getSize() {
        return this.map.size;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final Iterator iterator() {
        return new MapKeySetIterator(this.first, this.map);
    }
}
