/* Restart block of HomeScreen.SettingsContent: reruns it with the arguments it ran with, its change flags marked as forced. */
package app.wallpaper;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.state.Composer;
import kotlin.Unit;

/**
 * Captures SettingsContent's arguments from its last run, so each rerun uses these same values
 * rather than fresh ones from the caller.
 */
public final class SettingsContentScope implements kotlin.jvm.functions.Function2 {
    public final boolean pending;
    public final boolean online;
    public final app.functions.Supplier onKidsMode;
    public final app.functions.Supplier onOpenWifi;
    public final app.ui.PaddingModifier modifier;
    public final int changedFlags;

    public SettingsContentScope(boolean pending, boolean online, app.functions.Supplier onKidsMode, app.functions.Supplier onOpenWifi, app.ui.PaddingModifier modifier, int changedFlags) {
        this.pending = pending;
        this.online = online;
        this.onKidsMode = onKidsMode;
        this.onOpenWifi = onOpenWifi;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Setting the lowest bit with | 1 marks the call as forced, so SettingsContent does not
        // skip on unchanged arguments: flags of 0 become 1 before updateChangedFlags. Unlike
        // SettingRow, this composable takes no default-flags argument.
        HomeScreen.SettingsContent(pending, online, onKidsMode, onOpenWifi, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
