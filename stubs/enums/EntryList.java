// kotlin.enums.EnumEntries (an enum's entries as a list) under the name the decompiled files use.
package enums;

public final class EntryList<E extends Enum<E>> extends java.util.AbstractList<E> implements kotlin.enums.EnumEntries<E>, java.util.RandomAccess {
    private final E[] entries;

    public EntryList(E[] entries) {
        this.entries = entries;
    }

    @Override
    public E get(int index) {
        return entries[index];
    }

    @Override
    public int size() {
        return entries.length;
    }
}
