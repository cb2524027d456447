// kotlin.collections.CollectionsKt buildList helpers (createListBuilder / build) under the name the decompiled files use.
package app.result;

public final class Results {
    private Results() {
    }

    public static app.collections.growing.GrowingList createListBuilder() {
        return new app.collections.growing.GrowingList();
    }

    public static java.util.List build(java.util.List builder) {
        return java.util.Collections.unmodifiableList(builder);
    }
}
