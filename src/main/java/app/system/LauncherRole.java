/* Whether this app is the device's home app. */
package app.system;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

/**
 * The package manager decides which home activity answers; the role is Default only when that
 * activity belongs to this app's own package.
 */
public enum LauncherRole {
    Default, NotDefault;

    /**
     * A null resolution, or one that is not this package's activity, gives NotDefault.
     */
    public static LauncherRole of(Context context) {
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        ResolveInfo info = context.getPackageManager().resolveActivity(home, 0);
        boolean mine = info != null && info.activityInfo != null
                && context.getPackageName().equals(info.activityInfo.packageName);
        return mine ? Default : NotDefault;
    }
}
