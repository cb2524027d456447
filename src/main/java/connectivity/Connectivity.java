/* Whether the device has a network that reaches the internet. */
package connectivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

public final class Connectivity {
    private Connectivity() {}

    /**
     * Returns false when there is no ConnectivityManager or no active network. Otherwise it
     * reports only that the active network claims internet capability, not that the internet was
     * actually reached.
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        if (cm == null) return false;
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
