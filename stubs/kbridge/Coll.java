// Shared bodies of the kotlin.collections / kotlin.text facades that the decompiled files call under several names.
package kbridge;

import java.util.*;

public final class Coll {
    private Coll() {
    }

    /** joinToString$default with the R8 argument order: separator, prefix, postfix, transform and the bits of the defaulted ones. */
    @SuppressWarnings("unchecked")
    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int defaults) {
        if ((defaults & 1) != 0) separator = ", ";
        if ((defaults & 2) != 0) prefix = "";
        if ((defaults & 4) != 0) postfix = "";
        if ((defaults & 8) != 0) transform = null;
        // Limit and truncated are fixed at Kotlin's defaults (-1, "..."), so every item is joined.
        return kotlin.collections.CollectionsKt.joinToString(items, separator, prefix, postfix, -1, "...", (kotlin.jvm.functions.Function1) transform);
    }

    public static ArrayList plus(Collection a, Object b) {
        ArrayList r = new ArrayList(a);
        // Unlike Kotlin's plus, an Iterable argument is always spread, never added as one element.
        if (b instanceof Iterable) for (Object o : (Iterable) b) r.add(o);
        else r.add(b);
        return r;
    }

    public static ArrayList plusOne(Collection a, Object b) {
        ArrayList r = new ArrayList(a);
        r.add(b);
        return r;
    }

    public static List split(CharSequence s, char[] delimiters, int defaults) {
        return kotlin.text.StringsKt.split(s, delimiters, false, 0);
    }

    public static int sizeOr(Iterable items, int dflt) {
        return items instanceof Collection ? ((Collection) items).size() : dflt;
    }

    public static Map mapOf(Object... pairs) {
        LinkedHashMap m = new LinkedHashMap(pairs.length * 2);
        for (Object p : pairs) {
            if (p instanceof core.Pair) m.put(((core.Pair) p).first, ((core.Pair) p).second);
            else m.put(((kotlin.Pair) p).getFirst(), ((kotlin.Pair) p).getSecond());
        }
        return m;
    }
}
