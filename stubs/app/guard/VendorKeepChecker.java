/*
 * Stand-in for a TV vendor's app manager (which apps it lets keep running in the background),
 * under the name ConfigReceiver's vendor_keep asks: no machine here has one, so the answer is
 * "none".
 */
package app.guard;

import android.content.Context;

public final class VendorKeepChecker {
    public static String status(Context context) {
        return "none";
    }
}
