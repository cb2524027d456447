/*
 * Applies one profile or restriction setting to the global stores. The mode is chosen at
 * construction, and enabled is the value to apply. Modes 0 and 1 switch the user kind only in one
 * direction. Modes 2 to 5 pass enabled straight to one aerial-settings setter each.
 */
package app.wallpaper;

import app.coins.AerialSettingsStore;
import app.coins.RestrictionStore;
import app.coins.UserMode;
import app.functions.Supplier;
import kotlin.Unit;

public final class ProfileModeAction implements Supplier {
    public final int mode;
    public final boolean enabled;

    public ProfileModeAction(int mode, boolean enabled) {
        this.mode = mode;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Kids mode with other users blocked is applied only when enabled is false. An
                // enabled value of true leaves the stores unchanged.
                if (!this.enabled) {
                    RestrictionStore.setKind(UserMode.Kids);
                    RestrictionStore.setBlockOthers(true);
                }
                return Unit.INSTANCE;
            case 1:
                // Elders mode with blocking lifted is applied only when enabled is true.
                if (this.enabled) {
                    RestrictionStore.setKind(UserMode.Elders);
                    RestrictionStore.setBlockOthers(false);
                }
                return Unit.INSTANCE;
            case 2:
                AerialSettingsStore.setEnabled(this.enabled);
                return Unit.INSTANCE;
            case 3:
                AerialSettingsStore.setSuspended(this.enabled);
                return Unit.INSTANCE;
            case 4:
                AerialSettingsStore.setBlockOthers(this.enabled);
                return Unit.INSTANCE;
            // Any mode outside 0 to 4, including negatives, sets study mode.
            default:
                AerialSettingsStore.setStudyMode(this.enabled);
                return Unit.INSTANCE;
        }
    }
}
