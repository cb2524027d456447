// Owner of a registration that app.wallpaper.CleanupAction undoes (a shared-transition or observer internal); only the members CleanupAction reads.
package app.transitions;

public class SharedScope {
    public final java.util.List childScopes = new java.util.ArrayList();
    public final java.util.List layers = new java.util.ArrayList();
}
