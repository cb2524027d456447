/* Restart block of SettingsScreenKt.SettingsContent (kind 1): recomposes it with the arguments it ran with, the change flags marked as forced. */
package app.personalize;

import app.collections2.SettingsScreenKt;
import app.home.HomeViewModel;

public final class SettingsRestart implements m3.e_2 {
    public final HomeViewModel viewModel;
    public final boolean focusOnOpen;
    public final m3.c_2 openIntent;
    public final int changed;
    public final int kind;

    public SettingsRestart(HomeViewModel viewModel, boolean focusOnOpen, m3.c_2 openIntent, int changed, int kind) {
        this.viewModel = viewModel;
        this.focusOnOpen = focusOnOpen;
        this.openIntent = openIntent;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object f(Object composer, Object force) {
        SettingsScreenKt.SettingsContent(viewModel, focusOnOpen, openIntent, (C.u_2) composer, C.b_2.B(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
