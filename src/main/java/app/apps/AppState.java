/*
 * The home's lists for the phone web server, as the current HomeViewModel last published them
 * (app.collections.LauncherState writes them here): the plain apps, visible, in folders or hidden
 * (apps), the home row, the source tiles, folders and their contents, hidden apps, the inputs,
 * and the layout editor.
 */
package app.apps;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import app.collections.AppTileFactory;
import app.layout.LayoutEditor;
import app.system.NetworkMonitor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AppState {
    private AppState() {}

    public static volatile List<AppEntry> apps = Collections.emptyList();
    public static volatile List<AppEntry> homeRow = Collections.emptyList();
    public static volatile List<AppEntry> sourceApps = Collections.emptyList();
    public static volatile List<AppEntry> folderApps = Collections.emptyList();
    public static volatile List<AppEntry> hiddenApps = Collections.emptyList();
    public static volatile Map<String, List<AppEntry>> folderMap = Collections.emptyMap();
    public static volatile List<app.input.InputSource> inputs = Collections.emptyList();
    public static volatile List<AppEntry> all = Collections.emptyList();
    public static volatile LayoutEditor editor;
    /** Launch-window looks by package, to draw a tile like the app's own start screen. */
    public static final Map<String, LaunchRecord> launchCache = new ConcurrentHashMap<>();

    public static List<AppEntry> allApps() { return all; }

    /** Apps that take a user name: not folders and not source tiles. */
    public static List<AppEntry> renamableApps() {
        List<AppEntry> out = new ArrayList<>();
        for (AppEntry e : all) if (e.folder == null && e.source == null) out.add(e);
        return out;
    }

    public static List<app.input.InputSource> sourceIds() { return inputs; }

    public static List<AppEntry> folderList() { return folderApps; }

    /** The editor's input pinning (id, pinned), or null while no home is up. */
    public static app.functional.SuspendAction scope() {
        LayoutEditor ed = editor;
        return ed == null ? null : (id, pinned) -> { ed.pinSource((String) id, (Boolean) pinned); return kotlin.Unit.INSTANCE; };
    }

    /** The editor's folder renaming (id, name), or null while no home is up. */
    public static app.functional.SuspendAction folderScope() {
        LayoutEditor ed = editor;
        return ed == null ? null : (id, name) -> { ed.renameFolder((String) id, (String) name); return kotlin.Unit.INSTANCE; };
    }

    /** Every app and input tile there is, read now from PackageManager and TvInputManager. */
    public static List<AppEntry> loadVisible(Context context) {
        List<AppEntry> out = new ArrayList<>(AppTileFactory.INSTANCE.installedApps(context));
        for (app.system.InputSource s : NetworkMonitor.getSources(context)) {
            out.add(AppTileFactory.INSTANCE.create(context, s));
        }
        return out;
    }

    /** Whether the app shows a picture of the icon library. */
    public static boolean isInLibrary(String packageName) {
        return LibraryIcons.isInLibrary(packageName);
    }

    public static List<AppEntry> loadEntries(Context context) { return loadVisible(context); }

    public static Drawable loadBanner(PackageManager pm, ActivityInfo info, int iconHint) {
        Drawable banner = info.loadBanner(pm);
        if (banner == null && iconHint != 0) banner = pm.getDrawable(info.packageName, iconHint, info.applicationInfo);
        return banner;
    }

    /** The banner (or icon) with the badge drawn over it. */
    public static AppIcon iconFor(PackageManager pm, ActivityInfo info, Drawable banner, Drawable badge) {
        Drawable base = banner != null ? banner : info.loadIcon(pm);
        return new AppIcon(badge == null ? base : new LayerDrawable(new Drawable[]{base, badge}));
    }
}
