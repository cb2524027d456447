/*
 * One tile of the home: an installed app, a TV input source ("input:" key) or a folder
 * ("folder:" key). The files name it app.apps.AppEntry, app.catalog/content/entries/state.AppEntry,
 * items.HomeEntry and tiles.AppEntry; those are one chain of classes ending in
 * app.collections.AppEntry, which is what every entry is made as.
 */
package app.apps;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import core.AppInfo;

public class AppEntry {
    /** A picture drawn for the entry (the screensaver's art of an app). */
    public static final class Art {
        public final graphics.ImageBitmap image;
        public Art(graphics.ImageBitmap image) { this.image = image; }
    }

    public String key;
    public String id;
    public String packageName;
    public String label;
    public ComponentName component;
    public app.input.InputSource source;
    public Folder folder;
    public AppIcon icon;
    public Drawable banner;
    public Drawable logo;
    public Drawable badge;
    public int iconHint;
    public String shortcut;
    public Art wallpaper;
    public AppInfo app;
    protected int category = -1;

    public String key() { return key; }

    public String packageName() { return packageName; }

    public IconSource icon() { return icon; }

    /** The intent of a source tile; apps and folders have none (they launch by package). */
    public Intent intent() { return source != null ? source.intent : null; }

    /** ApplicationInfo.category of the app, or -1. */
    public int category() { return category; }

    public boolean isFolder() { return folder != null; }
}
