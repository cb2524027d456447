/*
 * ConfigReceiver's export_tiles=NAME (kind 19), run on the I/O dispatcher: the picture of every
 * tile the home shows (the user's or library picture, else its banner or logo drawn at 320x180)
 * is written as KEY.png into the folder NAME of the app's external files, to be pulled with adb.
 * Kind 16 (LauncherTask kind 0, in the view model's scope) has the home rebuild its app lists.
 */
package app.aerial;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.Log;

import app.apps.AppEntry;
import app.apps.AppListenerRegistry;
import app.apps.AppState;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.jvm.functions.Function2;

public final class AerialTask implements Function2<Object, Object, Object> {
    public final Context context;
    public final String name;
    public final int kind;
    public final app.home.HomeViewModel viewModel;

    public AerialTask(Context context, String name, Object continuation, int kind) {
        this.context = context;
        this.name = name;
        this.kind = kind;
        this.viewModel = null;
    }

    public AerialTask(app.home.HomeViewModel viewModel, Object continuation, int kind) {
        this.context = null;
        this.name = null;
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (kind == 16) {
            viewModel.reload();
            return kotlin.Unit.INSTANCE;
        }
        File dir = new File(context.getExternalFilesDir(null), name);
        dir.mkdirs();
        int written = 0;
        for (AppEntry entry : AppState.apps) {
            Bitmap bitmap = AppListenerRegistry.bitmapFor(entry.key);
            Drawable drawable = entry.banner != null ? entry.banner : entry.logo;
            if (bitmap == null && drawable != null) {
                bitmap = Bitmap.createBitmap(320, 180, Bitmap.Config.ARGB_8888);
                drawable.setBounds(0, 0, 320, 180);
                drawable.draw(new Canvas(bitmap));
            }
            if (bitmap == null) continue;
            try (FileOutputStream out = new FileOutputStream(new File(dir, entry.key.replaceAll("[^A-Za-z0-9._-]", "_") + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                written++;
            } catch (IOException e) {
                Log.w("ConfigReceiver", "export " + entry.key + ": " + e);
            }
        }
        app.log.Log2.log("exported " + written + " tiles to " + dir);
        return kotlin.Unit.INSTANCE;
    }
}
