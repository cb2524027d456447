// R8 outline helpers (edit preferences, joined log line) under the name the decompiled files use.
package outline;

public final class Outlines {
    private Outlines() {
    }

    /** getSharedPreferences(name, mode), checked not null, then edit(). */
    public static android.content.SharedPreferences.Editor editPrefs(android.content.Context context, String name, int mode, String expression) {
        return app.platform.PlatformHelpers.editPreferences(context, name, mode, expression);
    }

    /** Writes the three parts joined to the app's own log (the logcat line is written beside the call). */
    public static void logJoined(String a, Object b, String c) {
        app.log.Log2.log(a + b + c);
    }
}
