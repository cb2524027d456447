// R8 outline helpers (edit preferences, end of withTransform) under the name the decompiled files use.
package app.platform;

public final class PlatformHelpers {
    private PlatformHelpers() {
    }

    /** getSharedPreferences(name, mode), checked not null, then edit(). */
    public static android.content.SharedPreferences.Editor editPreferences(android.content.Context context, String name, int mode, String expression) {
        android.content.SharedPreferences prefs = context.getSharedPreferences(name, mode);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(prefs, expression);
        return prefs.edit();
    }

    /** The finally of withTransform (restore the canvas and size); the headless tree has no canvas. */
    public static void restore(Object transformScope, long previousSize) {
    }
}
