// Owner of a registration that app.wallpaper.DisposeAction tears down; only the members DisposeAction reads.
package callbacks;

public class CallbackRegistry {
    public final java.util.concurrent.CopyOnWriteArrayList callbacks = new java.util.concurrent.CopyOnWriteArrayList();
}
