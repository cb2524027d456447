/* The TV input under the name app.system uses; see app.aerial.InputSource. */
package app.system;

import android.content.Intent;
import app.aerial.InputType;

public class InputSource extends app.aerial.InputSource {
    public InputSource(String id, String label, Intent intent, InputType kind, String extra,
                       String port, boolean connected, Integer hw, String firmwareLabel) {
        super(id, label, intent, kind, extra, port, connected, hw, firmwareLabel);
    }
}
