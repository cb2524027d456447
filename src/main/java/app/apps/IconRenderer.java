/* Draws tile pictures: a launch-window record as an icon, and any icon as a bitmap. */
package app.apps;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

public final class IconRenderer {
    private IconRenderer() {}

    /** The foreground over the background; the title is the icon's description. */
    public static AppIcon fromLaunch(Drawable background, Drawable foreground, String title) {
        if (background == null) return new AppIcon(foreground);
        if (foreground == null) return new AppIcon(background);
        return new AppIcon(new LayerDrawable(new Drawable[]{background, foreground}));
    }

    public static Bitmap render(AppIcon icon) {
        return icon != null ? icon.androidBitmap() : null;
    }
}
