/* POST /api/screensaver: stores what the screensaver shows (null: it follows the wallpaper). */
package app.screensaver;

import app.functional.Supplier;
import app.kids.AerialSourceDefaults;
import app.kids.AerialSourceKind;

public final class ScreensaverUpdate implements Supplier {
    public final AerialSourceKind mode;
    public final int kind;

    public ScreensaverUpdate(AerialSourceKind mode, int kind) {
        this.mode = mode;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        AerialSourceDefaults.setScreensaver(mode);
        return kotlin.Unit.INSTANCE;
    }
}
