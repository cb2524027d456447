// kotlin.collections.CollectionsKt (merged facade) under its R8 name.
package Y2;

import java.util.Collection;
import java.util.List;
import java.util.Set;
public final class p {
    private p() {
    }

    public static String A0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int defaults) {
        return kbridge.Coll.join(items, separator, prefix, postfix, transform, defaults);
    }

    public static Set S0(Iterable items) {
        return kotlin.collections.CollectionsKt.toSet(items);
    }

    public static Object u0(List items) {
        return kotlin.collections.CollectionsKt.first(items);
    }

    public static Object w0(List items) {
        return kotlin.collections.CollectionsKt.firstOrNull(items);
    }

    public static List s0(Iterable items) {
        return kotlin.collections.CollectionsKt.distinct(items);
    }

    public static List t0(int n, List items) {
        return kotlin.collections.CollectionsKt.drop(items, n);
    }

    public static List R0(Iterable items) {
        return kotlin.collections.CollectionsKt.toMutableList(items);
    }

    public static java.util.ArrayList G0(Collection items, Iterable more) {
        return kbridge.Coll.plus(items, more);
    }

    public static java.util.ArrayList H0(Collection items, Object item) {
        return kbridge.Coll.plusOne(items, item);
    }
}
