/*
 * Whether the TV vendor's app manager lets this app keep running in the background. No vendor
 * manager is known on this device, so the answer is "none".
 */
package app.guard;

import android.content.Context;

public final class VendorKeepChecker {
    public static String status(Context context) {
        return "none";
    }
}
