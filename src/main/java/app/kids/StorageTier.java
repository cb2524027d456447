/* How much room the film cache's volume has (app.storage.detectStorageTier). */
package app.kids;

public enum StorageTier {
    Low, Normal, High
}
