/*
 * Asks the package manager to compile this app ahead of time with the given compiler filter
 * ("speed-profile", "speed") through its binder interface, as "cmd package compile" does.
 * Answers "Success" or "Failure"; where the system does not allow it, the call throws (a
 * SecurityException, a missing method on other Android versions, or no package service at all).
 */
package app.update;

import android.content.Context;
import android.os.IBinder;

import java.lang.reflect.Method;

public final class DexCompiler {
    public static String compile(Context context, String filter) throws Exception {
        Class<?> serviceManager = Class.forName("android.os.ServiceManager");
        IBinder binder = (IBinder) serviceManager.getMethod("getService", String.class).invoke(null, "package");
        if (binder == null) {
            throw new IllegalStateException("no package service");
        }
        Class<?> stub = Class.forName("android.content.pm.IPackageManager$Stub");
        Object packageManager = stub.getMethod("asInterface", IBinder.class).invoke(null, binder);
        Method dexopt = packageManager.getClass().getMethod("performDexOptMode", String.class, boolean.class, String.class,
                boolean.class, boolean.class, String.class);
        Object done = dexopt.invoke(packageManager, context.getPackageName(), false, filter, true, true, null);
        return Boolean.TRUE.equals(done) ? "Success" : "Failure";
    }
}
