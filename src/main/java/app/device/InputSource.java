/*
 * A TV input as the settings screen lists it: its name is the port ("HDMI 1"), or its label
 * where it has no port. The same thing as app-home's app.system.InputSource.
 */
package app.device;

import android.content.Intent;

import app.aerial.InputType;

public class InputSource extends app.system.InputSource {
    public InputSource(String id, String label, Intent intent, InputType kind, String extra,
                       String port, boolean connected, Integer hw, String firmwareLabel) {
        super(id, label, intent, kind, extra, port, connected, hw, firmwareLabel);
    }

    public String getName() {
        return port != null ? port : label;
    }

    /** Whether the TV shows this input now. */
    public boolean current;

    public static InputSource of(app.aerial.InputSource s, boolean current) {
        InputSource row = new InputSource(s.id, s.label, s.intent, s.kind, s.extra, s.port, s.connected, s.hw, s.firmwareLabel);
        row.current = current;
        return row;
    }

    public boolean isCurrent() {
        return current;
    }

    public SourceType getType() {
        return SourceType.of(kind);
    }
}
