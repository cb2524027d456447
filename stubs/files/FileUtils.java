// kotlin.io.FilesKt (extension) under the name the decompiled files use.
package files;

public final class FileUtils {
    private FileUtils() {
    }

    public static String extension(java.io.File f) {
        return kotlin.io.FilesKt.getExtension(f);
    }
}
