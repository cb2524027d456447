// kotlin.collections.CollectionsKt (merged facade) under its R8 name: what is left has no real function with these
// parameters (A0 an outlined joinToString default form, t0 drop with its arguments swapped, G0 and H0 plus giving ArrayList).
package Y2;

import java.util.Collection;
import java.util.List;
public final class p {
    private p() {
    }

    public static String A0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int defaults) {
        return kbridge.Coll.join(items, separator, prefix, postfix, transform, defaults);
    }

    public static List t0(int n, List items) {
        return kotlin.collections.CollectionsKt.drop(items, n);
    }

    public static java.util.ArrayList G0(Collection items, Iterable more) {
        return kbridge.Coll.plus(items, more);
    }

    public static java.util.ArrayList H0(Collection items, Object item) {
        return kbridge.Coll.plusOne(items, item);
    }
}
