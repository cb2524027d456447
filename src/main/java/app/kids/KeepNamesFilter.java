/*
 * Picks the files of a folder whose names are not in keepNames (the daily photos no longer
 * listed, which are then deleted).
 */
package app.kids;

import java.io.File;
import java.io.FileFilter;
import java.util.Set;

public final class KeepNamesFilter implements FileFilter {
    public final Set keepNames;

    public KeepNamesFilter(Set keepNames) {
        this.keepNames = keepNames;
    }

    @Override
    public boolean accept(File file) {
        return file.isFile() && file.getName().endsWith(".jpg") && !keepNames.contains(file.getName());
    }
}
