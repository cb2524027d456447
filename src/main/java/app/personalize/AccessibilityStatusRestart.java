/* Restart block of SettingsScreenKt.DrawAccessibilityStatus: recomposes it with the arguments it ran with, the change flags marked as forced. */
package app.personalize;

import app.collections2.SettingsScreenKt;
import app.home.HomeViewModel;

public final class AccessibilityStatusRestart implements m3.e_2 {
    public final HomeViewModel viewModel;
    public final boolean enabled;
    public final boolean pending;
    public final int changed;

    public AccessibilityStatusRestart(HomeViewModel viewModel, boolean enabled, boolean pending, int changed) {
        this.viewModel = viewModel;
        this.enabled = enabled;
        this.pending = pending;
        this.changed = changed;
    }

    @Override
    public Object f(Object composer, Object force) {
        SettingsScreenKt.DrawAccessibilityStatus(viewModel, enabled, pending, (C.u_2) composer, C.b_2.B(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
