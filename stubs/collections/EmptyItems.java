// kotlin.collections.EmptyList under the name the decompiled files use; the field holds the real one.
package collections;

public final class EmptyItems {
    public static final java.util.List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyItems() {
    }
}
