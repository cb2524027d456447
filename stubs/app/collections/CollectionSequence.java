// The sequence that kotlin.collections asSequence makes of an Iterable or array, under the name the decompiled files use.
package app.collections;

public final class CollectionSequence implements kotlin.sequences.Sequence {
    private final int kind;
    private final Object source;

    public CollectionSequence(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public java.util.Iterator iterator() {
        return source instanceof Object[] ? java.util.Arrays.asList((Object[]) source).iterator() : ((Iterable) source).iterator();
    }
}
