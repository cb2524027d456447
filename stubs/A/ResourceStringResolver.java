// R8 outline helpers under the name the decompiled files use; the bodies are in kbridge.Outline.
package A;

import androidx.compose.runtime.Composer;

public final class ResourceStringResolver extends kbridge.Outline {
    private ResourceStringResolver() {
    }

    public static String groupedString(Composer composer, int key, int id, Composer reader, boolean unused) {
        return groupString(composer, key, id, reader, unused);
    }

    public static T.t_2 rememberRequester(Composer composer) {
        return remembered(composer, new T.t_2());
    }

    public static void applyKeyHash(int hash, Composer composer, int value, Object setter) {
        keyHash(hash, composer, value, setter);
    }
}
