/* The icons settings rows end with. */
package app.settingsui;

import app.theme.MessageIcon;

public final class SettingIcons {
    private SettingIcons() {}

    public static final MessageIcon forward = MessageIcon.ChevronLeft;
}
