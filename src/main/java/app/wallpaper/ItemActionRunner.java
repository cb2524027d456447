/*
 * Turns a one-argument string callback into a no-argument action bound to a single HomeEntry.
 * Calling b() passes the entry's key to the callback and returns kotlin.Unit.INSTANCE. Every kind value runs
 * the same steps, so kind does not change the outcome.
 */
package app.wallpaper;

public final class ItemActionRunner implements m3.a_2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ m3.c_2 callback;
    public final /* synthetic */ items.HomeEntry item;

    public /* synthetic */ ItemActionRunner(m3.c_2 callback, items.HomeEntry item, int i) {
        this.kind = i;
        this.callback = callback;
        this.item = item;
    }

    @Override // m3.a_2
    public final Object b() {
        // item.key is read each time b() runs, not when the runner is built.
        switch (this.kind) {
            case 0: {
                String key = this.item.key;
                this.callback.a(key);
                break;
            }
            case 1: {
                String key = this.item.key;
                this.callback.a(key);
                break;
            }
            case 2: {
                String key = this.item.key;
                this.callback.a(key);
                break;
            }
            case 3: {
                String key = this.item.key;
                this.callback.a(key);
                break;
            }
            case 4: {
                String key = this.item.key;
                this.callback.a(key);
                break;
            }
            case 5: {
                String key = this.item.key;
                this.callback.a(key);
                break;
            }
            case 6: {
                String key = this.item.key;
                this.callback.a(key);
                break;
            }
            case 7: {
                String key = this.item.key;
                this.callback.a(key);
                break;
            }
            case 8: {
                String key = this.item.key;
                this.callback.a(key);
                break;
            }
            case 9: {
                String key = this.item.key;
                this.callback.a(key);
                break;
            }
            default: {
                String key = this.item.key;
                this.callback.a(key);
                break;
            }
        }
        // The callback's own return value is dropped, and kotlin.Unit.INSTANCE is always returned.
        return kotlin.Unit.INSTANCE;
    }
}
