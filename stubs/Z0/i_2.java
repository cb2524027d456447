// androidx.emoji2's EmojiCompat under its obfuscated name. emoji2 is not on the build's class path
// and nothing in the app configures EmojiCompat, so k (the configured instance) stays null and
// a(), like EmojiCompat.get() before configuration, throws.
package Z0;

public final class i_2 {
    public static i_2 k;

    public static i_2 a() {
        if (k == null) {
            throw new IllegalStateException("EmojiCompat is not initialized.");
        }
        return k;
    }

    /** EmojiCompat.load(): starts loading the emoji font; there is no font here. */
    public void c() {
    }
}
