/* Looks up the settings rows' focus style by name, for AerialSettingsStore (whose field app hides this package). */
package app.settings;

public final class SettingChoices {
    private SettingChoices() {}

    public static FocusStyle focusStyle(String name) {
        return FocusStyle.valueOf(name);
    }
}
