// kotlin.io.FilesKt (writeText) under the name the decompiled files use.
package textio;

public final class TextFiles {
    private TextFiles() {
    }

    public static void writeText(java.io.File f, String text) {
        kotlin.io.FilesKt.writeText(f, text, kotlin.text.Charsets.UTF_8);
    }
}
