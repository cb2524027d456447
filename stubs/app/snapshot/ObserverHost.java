// Owner of a registration that app.wallpaper.CleanupAction undoes (a shared-transition or observer internal); only the members CleanupAction reads.
package app.snapshot;

public class ObserverHost {
    public final java.util.List observers = new java.util.concurrent.CopyOnWriteArrayList();
}
