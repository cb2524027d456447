/*
 * Pictures the user gave apps from the phone (POST /api/icon): one PNG per app in the
 * "custom_icons" folder of the app's files. A custom picture wins over the library and the
 * app's own icon; its file time tells the pages when to reload it.
 */
package app.apps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public final class AppListenerRegistry {
    private AppListenerRegistry() {}

    private static final int MAX_SIDE = 512;
    private static volatile File dir;
    /** Counts changes of the custom pictures, so screens showing them redraw. */
    public static volatile int version;

    public static void init(Context context) {
        dir = new File(context.getFilesDir(), "custom_icons");
        dir.mkdirs();
    }

    public static File iconFile(String packageName) {
        File base = dir != null ? dir : new File(System.getProperty("java.io.tmpdir"), "custom_icons");
        return new File(base, packageName + ".png");
    }

    public static boolean isCustom(String packageName) {
        return iconFile(packageName).isFile();
    }

    public static long lastModified(String packageName) {
        return iconFile(packageName).lastModified();
    }

    public static Bitmap bitmapFor(String packageName) {
        File file = iconFile(packageName);
        return file.isFile() ? BitmapFactory.decodeFile(file.getPath()) : null;
    }

    /** Reads a picture, scales it to at most 512 px a side and keeps it as the app's PNG. */
    public static boolean importIcon(String packageName, InputStream input, File cacheDir) {
        try {
            File tmp = File.createTempFile("icon", ".img", cacheDir);
            try {
                try (OutputStream out = new FileOutputStream(tmp)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = input.read(buf)) > 0; ) out.write(buf, 0, n);
                }
                Bitmap bmp = BitmapFactory.decodeFile(tmp.getPath());
                if (bmp == null) return false;
                int side = Math.max(bmp.getWidth(), bmp.getHeight());
                if (side > MAX_SIDE) {
                    float f = (float) MAX_SIDE / side;
                    bmp = Bitmap.createScaledBitmap(bmp, Math.max(1, Math.round(bmp.getWidth() * f)), Math.max(1, Math.round(bmp.getHeight() * f)), true);
                }
                File target = iconFile(packageName);
                target.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(target)) {
                    bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                refresh();
                return true;
            } finally {
                tmp.delete();
            }
        } catch (Exception e) {
            return false;
        }
    }

    /** A change of the tiles' pictures or names: the home rebuilds its tiles. */
    public static void refresh() {
        version++;
        kotlin.jvm.functions.Function0<kotlin.Unit> redraw = app.collections.LauncherState.redraw;
        if (redraw != null) redraw.invoke();
    }
}
