/* The connection as a card shows it: online or offline, read from ConnectivityManager. */
package app.network;

import android.content.Context;

public class ConnectionState implements core.Status {
    public final ConnectionStatus status;

    public ConnectionState(ConnectionStatus status) {
        this.status = status;
    }

    public static ConnectionState read(Context context) {
        return new ConnectionState(connectivity.Connectivity.isOnline(context) ? ConnectionStatus.Online : ConnectionStatus.Offline);
    }
}
