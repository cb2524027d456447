/*
 * Holder of the film disk cache's figures: cache is the player's SimpleCache once one is made
 * (null before; its field i is the space it takes), snapshot the last storage figures read.
 */
package app.kids;

public final class StorageInfoHelper {
    public static final StorageInfoHelper Instance = new StorageInfoHelper();
    public static volatile androidx.media3.datasource.cache.SimpleCache cache;
    public static volatile Object snapshot;

    private StorageInfoHelper() {
    }

    /** Records the storage tier in force (ThemeSync, when it changed and data usage may be set). */
    public static void apply(android.content.Context context, AerialQualityKind quality, StorageTier tier, boolean reversed) {
        snapshot = tier;
    }
}
