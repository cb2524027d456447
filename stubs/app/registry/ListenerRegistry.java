// Owner of a registration that app.wallpaper.CleanupAction undoes (a shared-transition or observer internal); only the members CleanupAction reads.
package app.registry;

public class ListenerRegistry {
    public final java.util.List listeners = new java.util.concurrent.CopyOnWriteArrayList();

    public void unregister(Object listener) {
        listeners.remove(listener);
    }
}
