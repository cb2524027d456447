/* What the phone web server reports to a screen (StateSetter kind 22 stores it): whether it listens, and where. */
package app.kids;

public final class ServerStatus {
    public final boolean running;
    public final String address;

    public ServerStatus(boolean running, String address) {
        this.running = running;
        this.address = address;
    }
}
