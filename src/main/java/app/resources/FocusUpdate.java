/* POST /api/focus: stores the focus style (kind 10 of the settings setters). */
package app.resources;

import app.coins.AerialSettingsStore;
import app.coins.FocusStyle;
import app.functional.Supplier;

public final class FocusUpdate implements Supplier {
    public final int kind;
    public final FocusStyle style;

    public FocusUpdate(int kind, FocusStyle style) {
        this.kind = kind;
        this.style = style;
    }

    @Override
    public Object invoke() {
        AerialSettingsStore.setFocusStyle(style);
        return kotlin.Unit.INSTANCE;
    }
}
