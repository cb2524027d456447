/* The network as the settings panel shows it: kind, Wi-Fi name and signal (0-4), connecting. */
package app.intents;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import app.system.NetworkType;

/**
 * Holds the active connection as an immutable value; read picks the kind in a fixed order: no
 * capabilities means disconnected, an Ethernet transport wins next, and anything else is reported
 * as Wi-Fi with its name and signal level.
 */
public final class NetworkStatus {
    public final NetworkType type;
    public final String ssid;
    public final int signal;
    public final boolean connecting;

    public NetworkStatus(NetworkType type, String ssid, int signal, boolean connecting) {
        this.type = type;
        this.ssid = ssid;
        this.signal = signal;
        this.connecting = connecting;
    }

    /** Reads the active network from ConnectivityManager and WifiManager. */
    @SuppressWarnings("deprecation")
    public static NetworkStatus read(Context context) {
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = cm != null ? cm.getNetworkCapabilities(cm.getActiveNetwork()) : null;
        // Without capabilities, the older NetworkInfo only tells connecting (in progress but not
        // yet connected) from fully down.
        if (caps == null) {
            android.net.NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
            boolean connecting = info != null && info.isConnectedOrConnecting() && !info.isConnected();
            return new NetworkStatus(NetworkType.Disconnected, null, 0, connecting);
        }
        // Ethernet is tested before Wi-Fi, so such a network reports no name or signal.
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return new NetworkStatus(NetworkType.Ethernet, null, 0, false);
        }
        WifiManager wm = context.getApplicationContext().getSystemService(WifiManager.class);
        WifiInfo wifi = wm != null ? wm.getConnectionInfo() : null;
        String ssid = wifi != null ? wifi.getSSID() : null;
        // The unknown-SSID placeholder and an empty name both become null, so no name is shown.
        if (ssid != null && (ssid.equals(WifiManager.UNKNOWN_SSID) || ssid.isEmpty())) ssid = null;
        // A quoted name loses its quotes, e.g. "Home" becomes Home; the length check keeps a lone
        // quote from being cut.
        if (ssid != null && ssid.startsWith("\"") && ssid.endsWith("\"") && ssid.length() > 1) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        // The RSSI is mapped into 5 levels, 0 to 4; with no WifiInfo the signal stays 0.
        int signal = wifi != null ? WifiManager.calculateSignalLevel(wifi.getRssi(), 5) : 0;
        return new NetworkStatus(NetworkType.Wifi, ssid, signal, false);
    }
}
