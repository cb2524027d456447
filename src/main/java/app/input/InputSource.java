/* The TV input under the name app.input uses; every input source is made as this class. */
package app.input;

import android.content.Intent;
import app.aerial.InputType;

public class InputSource extends app.system.InputSource {
    public InputSource(String id, String label, Intent intent, InputType kind, String extra,
                       String port, boolean connected, Integer hw, String firmwareLabel) {
        super(id, label, intent, kind, extra, port, connected, hw, firmwareLabel);
    }
}
