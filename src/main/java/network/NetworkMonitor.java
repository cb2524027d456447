/* Whether the device is online, under the name KeyEventHandler uses (see connectivity.Connectivity). */
package network;

import android.content.Context;

public final class NetworkMonitor {
    private NetworkMonitor() {}

    public static boolean isOnline(Context context) {
        return connectivity.Connectivity.isOnline(context);
    }
}
