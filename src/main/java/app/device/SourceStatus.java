/* The connection state of the shown inputs, for the settings panel's status card. */
package app.device;

import java.util.List;

public final class SourceStatus {
    private final List<? extends app.aerial.InputSource> sources;

    public SourceStatus(List<? extends app.aerial.InputSource> sources) {
        this.sources = sources;
    }

    /** Some input has a device connected. */
    public boolean isConnected() {
        for (app.aerial.InputSource s : sources) if (s.connected) return true;
        return false;
    }

    /** Inputs with nothing connected. */
    public int failedCount() {
        int n = 0;
        for (app.aerial.InputSource s : sources) if (!s.connected) n++;
        return n;
    }
}
