/* The badge an app's icon carries (work profile and the like), from PackageManager. */
package app.apps;

import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Process;

public final class AppBadges {
    private AppBadges() {}

    /** Null when the app's icon has no badge. */
    public static Drawable badgeFor(PackageManager pm, String packageName) {
        try {
            Drawable icon = pm.getApplicationIcon(packageName);
            Drawable badged = pm.getUserBadgedIcon(icon, Process.myUserHandle());
            return badged == icon ? null : badged;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
