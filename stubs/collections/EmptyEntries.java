// kotlin.collections.EmptyMap under the name the decompiled files use; the field holds the real one.
package collections;

public final class EmptyEntries {
    public static final java.util.Map INSTANCE = kotlin.collections.MapsKt.emptyMap();

    private EmptyEntries() {
    }
}
