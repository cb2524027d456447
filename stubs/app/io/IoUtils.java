// kotlin.io.TextStreamsKt.readText under the name the decompiled files use.
package app.io;

public final class IoUtils {
    private IoUtils() {
    }

    public static String readText(java.io.Reader in) {
        return kotlin.io.TextStreamsKt.readText(in);
    }
}
