/*
 * The home entry as it is made (the last of the AppEntry chain, see app.apps.AppEntry). key and
 * packageName are the same string: the package of an app, "input:<id>" for a source tile and
 * "folder:<id>" for a folder.
 */
package app.collections;

import android.content.ComponentName;
import app.apps.AppIcon;
import core.AppInfo;

public class AppEntry extends tiles.AppEntry {
    public AppEntry(String key, String label, ComponentName component, app.input.InputSource source,
                    app.apps.Folder folder, AppIcon icon) {
        this.key = key;
        this.id = key;
        this.packageName = key;
        this.label = label;
        this.component = component;
        this.source = source;
        this.folder = folder;
        this.icon = icon;
        this.app = component != null ? new AppInfo(component.getPackageName()) : null;
    }

    /** The same entry under another label (a user's rename). */
    public AppEntry withLabel(String newLabel) {
        AppEntry copy = new AppEntry(key, newLabel, component, source, folder, icon);
        copy.banner = banner;
        copy.logo = logo;
        copy.badge = badge;
        copy.iconHint = iconHint;
        copy.shortcut = shortcut;
        copy.wallpaper = wallpaper;
        copy.category = category;
        return copy;
    }

    public AppEntry withCategory(int category) {
        this.category = category;
        return this;
    }
}
