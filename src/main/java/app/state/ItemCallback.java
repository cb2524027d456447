/* A row's click that hands the row's item to the list's callback; kind 2 is an input source row. */
package app.state;

import kotlin.jvm.functions.Function1;

public final class ItemCallback implements m3.a_2 {
    public final Function1 callback;
    public final int kind;
    public final Object item;

    public ItemCallback(Function1 callback, int kind, Object item) {
        this.callback = callback;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public Object b() {
        callback.invoke(item);
        return kotlin.Unit.INSTANCE;
    }
}
