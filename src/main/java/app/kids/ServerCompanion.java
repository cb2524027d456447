/*
 * PhoneWebServer's companion: init makes sure the settings stores the requests read are loaded
 * (the server may answer before the home screen has drawn), parse reads a posted screensaver
 * mode; null, or a key it does not know, means the screensaver follows the wallpaper.
 */
package app.kids;

import android.content.Context;

import app.coins.AerialSettingsStore;

public final class ServerCompanion {
    public static void init(Context context) {
        AerialSettingsStore.load(context);
        AerialSourceDefaults.load(context);
    }

    public static AerialSourceKind parse(String key) {
        for (AerialSourceKind kind : AerialSourceKind.values()) {
            if (kind.key.equals(key)) {
                return kind;
            }
        }
        return null;
    }
}
