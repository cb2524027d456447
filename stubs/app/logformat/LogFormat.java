// R8 outline helper (joined log line) under the name the decompiled files use.
package app.logformat;

public final class LogFormat {
    private LogFormat() {
    }

    /** Logs the three parts joined, under the wallpaper log tag. */
    public static void logJoined(String a, Object b, String c) {
        android.util.Log.w("AerialWallpaper", a + b + c);
    }
}
