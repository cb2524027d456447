/* The setters of the settings rows that need no store instance (SettingsScreenContent): 3 the screen timeout, 4 the wallpaper source. */
package app.wallpaper;

import app.coins.AerialSettingsStore;
import app.settings.WallpaperSource;

public final class SettingChangeLambda implements app.functions.Action {
    public final int kind;

    public SettingChangeLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 3) {
            AerialSettingsStore.timeoutMinutes.set(((Number) value).intValue());
        } else {
            AerialSettingsStore.chooseWallpaperSource((WallpaperSource) value);
        }
        return kotlin.Unit.INSTANCE;
    }
}
