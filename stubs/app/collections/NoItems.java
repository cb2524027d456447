// kotlin.collections.EmptyList under the name the decompiled files use; the field holds the real one.
package app.collections;

public final class NoItems {
    public static final java.util.List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private NoItems() {
    }
}
