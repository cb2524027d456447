/* Stands for an unchanging list (Guava's ImmutableList as media3 hands it round): EMPTY is the empty one. */
package immutable;

import java.util.AbstractList;
import java.util.Collections;
import java.util.List;

public final class FrozenList<E> extends AbstractList<E> {
    public static final FrozenList<Object> EMPTY = new FrozenList<>(Collections.emptyList());
    private final List<E> items;

    public FrozenList(List<E> items) { this.items = Collections.unmodifiableList(items); }

    @Override public E get(int index) { return items.get(index); }
    @Override public int size() { return items.size(); }
}
