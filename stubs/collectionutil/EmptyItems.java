// kotlin.collections.EmptyList under the name the decompiled files use; the field holds the real one.
package collectionutil;

public final class EmptyItems {
    public static final java.util.List instance = kotlin.collections.CollectionsKt.emptyList();

    private EmptyItems() {
    }
}
