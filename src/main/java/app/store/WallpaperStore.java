/* The films' resume points and the wallpaper's refresh under the name app.store uses (see library.WallpaperStore). */
package app.store;

public final class WallpaperStore {
    private WallpaperStore() {}

    public static void saveProgress(long position, String id, boolean last) {
        library.WallpaperStore.saveProgress(position, id, last);
    }

    public static void refresh() {
        library.WallpaperStore.refresh();
    }
}
