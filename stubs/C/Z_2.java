/*
 * The key lambda that LazyGrid/LazyRow items(list, key) inline (kind 1 for a grid, 2 for a row):
 * an item's index gives the key function's result for the item at that index.
 */
package C;

import java.util.List;

public final class Z_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public final kotlin.jvm.functions.Function1 key;
    public final int kind;
    public final List items;

    public Z_2(kotlin.jvm.functions.Function1 key, int kind, List items) {
        this.key = key;
        this.kind = kind;
        this.items = items;
    }

    public Z_2(kotlin.jvm.functions.Function1 key, int kind, Object items) {
        this(key, kind, (List) items);
    }

    @Override
    public Object invoke(Object index) {
        return key.invoke(items.get(((Number) index).intValue()));
    }
}
