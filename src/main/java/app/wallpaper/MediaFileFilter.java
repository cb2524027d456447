/*
 * Tests a file according to kind. Kind 0 keeps names that start with media_codecs and end in .xml.
 * Kinds 1 and 2 keep files whose extension equals jpg. Any other kind keeps names ending in .apk.
 */
package app.wallpaper;

import java.io.File;
import java.io.FileFilter;
import files.FileUtils;
import internal.Intrinsics;
import text.NumbersKt;

public final class MediaFileFilter implements FileFilter {
    public final int kind;

    public MediaFileFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean accept(File file) {
        switch (kind) {
            case 0: {
                String name = file.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                // Both ends must match. For example, media_codecs_video.xml passes, while
                // media_codecs.txt fails.
                if (NumbersKt.startsWith(name, "media_codecs")) {
                    String name2 = file.getName();
                    Intrinsics.checkNotNullExpressionValue(name2, "getName(...)");
                    if (name2.endsWith(".xml")) {
                        return true;
                    }
                }
                return false;
            }
            case 1: {
                Intrinsics.checkNotNull(file);
                // String.equals is case-sensitive, so an extension reported as JPG does not match.
                return FileUtils.extension(file).equals("jpg");
            }
            case 2: {
                Intrinsics.checkNotNull(file);
                return FileUtils.extension(file).equals("jpg");
            }
            default:
                break;
        }
        String name3 = file.getName();
        Intrinsics.checkNotNullExpressionValue(name3, "getName(...)");
        // endsWith is also case-sensitive, so a name ending in .APK is rejected.
        return name3.endsWith(".apk");
    }
}
