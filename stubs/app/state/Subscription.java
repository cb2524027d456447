// Owner of a registration that app.wallpaper.DisposeAction tears down; only the members DisposeAction reads.
package app.state;

public class Subscription {
    public boolean active = true;
}
