/* Whether the device is online. */
package app.network;

public enum ConnectionStatus {
    Online, Offline
}
