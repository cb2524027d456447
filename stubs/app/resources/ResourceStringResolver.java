// R8 outline helpers under the name the decompiled files use; the bodies are in kbridge.Outline.
package app.resources;

import androidx.compose.runtime.Composer;

public final class ResourceStringResolver extends kbridge.Outline {
    private ResourceStringResolver() {
    }

    public static String resourceString(int id, Composer composer) {
        return string(id, composer);
    }

    public static String resourceStringFormat(int id, Object[] args, Composer composer) {
        return format(id, args, composer);
    }

    public static app.focus.Dispatch rememberNewValue(Composer composer) {
        return remembered(composer, new app.focus.Dispatch());
    }

    public static void updateCompositeKeyHash(int hash, Composer composer, int value, Object setter) {
        keyHash(hash, composer, value, setter);
    }

    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** PhoneWebServer's route prefix: b without a trailing a (base path "" or "/" gives "", "/tv/" gives "/tv"). */
    public static String join(Object a, Object b) {
        return kotlin.text.StringsKt.removeSuffix(String.valueOf(b), (CharSequence) String.valueOf(a));
    }
}
