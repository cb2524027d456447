// Owner of a registration that app.wallpaper.DisposeAction tears down; only the members DisposeAction reads.
package cancellation;

public interface CancelHandle {
    void cancel();
}
