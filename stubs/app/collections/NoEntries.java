// kotlin.collections.EmptyMap under the name the decompiled files use; the field holds the real one.
package app.collections;

public final class NoEntries {
    public static final java.util.Map INSTANCE = kotlin.collections.MapsKt.emptyMap();

    private NoEntries() {
    }
}
