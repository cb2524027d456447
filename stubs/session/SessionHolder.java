// Owner of a registration that app.wallpaper.DisposeAction tears down; only the members DisposeAction reads.
package session;

public class SessionHolder {
    public Object session;
}
