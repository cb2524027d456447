// Owner of a registration that app.wallpaper.DisposeAction tears down; only the members DisposeAction reads.
package session;

public class ObserverHost {
    public app.state.Subscription subscription;
}
