/* Key functions for lazy grid items (kind 22: a home entry's key, else the item itself). */
package app.grid;

public final class GridLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;

    public GridLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        if (item instanceof app.apps.AppEntry) {
            app.apps.AppEntry entry = (app.apps.AppEntry) item;
            return entry.key != null ? entry.key : entry.id;
        }
        return item;
    }
}
