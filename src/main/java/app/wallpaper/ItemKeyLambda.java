/* Key functions for lazy row items (kind 10: a home entry's key, else the item itself). */
package app.wallpaper;

public final class ItemKeyLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;

    public ItemKeyLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return new app.grid.GridLambda(22).invoke(item);
    }
}
