// kotlin.collections.CollectionsKt (collectionSizeOrDefault) under its R8 name.
package Y2;

public final class q_2 {
    private q_2() {
    }

    public static int m0(Iterable items, int dflt) {
        return kbridge.Coll.sizeOr(items, dflt);
    }
}
