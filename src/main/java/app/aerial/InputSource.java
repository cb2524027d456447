/*
 * A TV input (HDMI port, tuner, ...) as the home screen shows it: its TvInputManager id, label,
 * the intent that tunes to it, and the port details. app.system.InputSource and
 * app.input.InputSource are the same thing under the names other files use; the instances are
 * app.input.InputSource.
 */
package app.aerial;

import android.content.Intent;

public class InputSource {
    public final String id;
    public final String label;
    public final Intent intent;
    public final InputType kind;
    /** Name of the device connected to the port (CEC), or null. */
    public final String extra;
    /** Port label, e.g. "HDMI 2". */
    public final String port;
    public final String device;
    public final boolean connected;
    /** Hardware port id of a passthrough input, or null. */
    public final Integer hw;
    public final String firmwareLabel;

    public InputSource(String id, String label, Intent intent, InputType kind, String extra,
                       String port, boolean connected, Integer hw, String firmwareLabel) {
        this.id = id;
        this.label = label;
        this.intent = intent;
        this.kind = kind;
        this.extra = extra;
        this.device = extra;
        this.port = port;
        this.connected = connected;
        this.hw = hw;
        this.firmwareLabel = firmwareLabel;
    }

    /** Index of the port in the vendor's input numbering (hardware id), or null for non-ports. */
    public Integer xiaomiInput() {
        return hw;
    }
}
