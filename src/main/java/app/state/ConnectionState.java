/* Whether the device is online, as app.state.NetworkMonitor reports it. */
package app.state;

public enum ConnectionState {
    Online, Offline
}
