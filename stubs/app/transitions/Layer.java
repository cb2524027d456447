// Owner of a registration that app.wallpaper.CleanupAction undoes (a shared-transition or observer internal); only the members CleanupAction reads.
package app.transitions;

public class Layer {
}
