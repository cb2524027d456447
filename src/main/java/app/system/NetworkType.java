/* How the device is connected. */
package app.system;

public enum NetworkType {
    Wifi, Ethernet, Disconnected
}
