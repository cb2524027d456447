// kotlin.collections.EmptyList under the name the decompiled files use; the field holds the real one.
package app.collect;

public final class EmptyItems {
    public static final java.util.List NONE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyItems() {
    }
}
