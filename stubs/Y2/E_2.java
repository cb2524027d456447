// kotlin.collections.SetsKt under its R8 name: m0 is minus, o0 is plus.
package Y2;

import java.util.Set;
public final class E_2 {
    private E_2() {
    }

    public static Set m0(Set items, Object item) {
        return kotlin.collections.SetsKt.minus(items, item);
    }

    public static Set o0(Set items, Object item) {
        return kotlin.collections.SetsKt.plus(items, item);
    }
}
