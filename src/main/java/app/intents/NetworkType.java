/* The connection kinds under the name app.intents uses; the values are app.system.NetworkType's. */
package app.intents;

public final class NetworkType {
    private NetworkType() {}

    public static final app.system.NetworkType Wifi = app.system.NetworkType.Wifi;
    public static final app.system.NetworkType Ethernet = app.system.NetworkType.Ethernet;
    public static final app.system.NetworkType Disconnected = app.system.NetworkType.Disconnected;
}
