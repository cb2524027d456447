// kotlin.io.FilesKt under its R8 name: V is readText, W is writeText (UTF-8).
package j3;

public final class k_2 {
    private k_2() {
    }

    public static String V(java.io.File f) {
        return kotlin.io.FilesKt.readText(f, kotlin.text.Charsets.UTF_8);
    }

    public static void W(java.io.File f, String text) {
        kotlin.io.FilesKt.writeText(f, text, kotlin.text.Charsets.UTF_8);
    }
}
