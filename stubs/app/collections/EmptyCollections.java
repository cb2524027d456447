// kotlin.collections.EmptySet under the name the decompiled files use; the field holds the real one.
package app.collections;

public final class EmptyCollections {
    public static final java.util.Set SET = kotlin.collections.SetsKt.emptySet();

    private EmptyCollections() {
    }
}
