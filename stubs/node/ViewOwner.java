// Owner of a registration that app.wallpaper.DisposeAction tears down; only the members DisposeAction reads.
package node;

public class ViewOwner {
    public Registration registration;

    public interface Registration {
        void release();
    }
}
