/*
 * The content type lambda that items(list) inlines for a lazy grid (kind 0) or row (kind 1): every
 * item of the list has the default content type, null.
 */
package app.wallpaper;

import java.util.List;

public final class ItemTypeLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final List items;

    public ItemTypeLambda(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return null;
    }
}
