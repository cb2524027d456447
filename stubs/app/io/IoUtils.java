// kotlin.io.TextStreamsKt / FilesKt (readText) under the name the decompiled files use.
package app.io;

public final class IoUtils {
    private IoUtils() {
    }

    public static String readText(java.io.InputStream in) {
        return new String(kotlin.io.ByteStreamsKt.readBytes(in), kotlin.text.Charsets.UTF_8);
    }

    public static String readText(java.io.Reader in) {
        return kotlin.io.TextStreamsKt.readText(in);
    }

    public static String readText(java.io.File f) {
        return kotlin.io.FilesKt.readText(f, kotlin.text.Charsets.UTF_8);
    }
}
