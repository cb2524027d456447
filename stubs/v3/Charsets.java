// kotlin.text.Charsets under the name the decompiled files use: a is UTF_8.
package v3;

public final class Charsets {
    public static final java.nio.charset.Charset a = kotlin.text.Charsets.UTF_8;

    private Charsets() {
    }
}
