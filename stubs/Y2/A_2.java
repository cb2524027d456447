// kotlin.collections.MapsKt under its R8 name: W is mapOf(pairs).
package Y2;

public final class A_2 {
    private A_2() {
    }

    public static java.util.Map W(kotlin.Pair... pairs) {
        return kbridge.Coll.mapOf((Object[]) pairs);
    }
}
