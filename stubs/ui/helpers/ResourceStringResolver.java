// R8 outline helpers under the name the decompiled files use; the bodies are in kbridge.Outline.
package ui.helpers;

import androidx.compose.runtime.Composer;

public final class ResourceStringResolver extends kbridge.Outline {
    private ResourceStringResolver() {
    }

    public static void updateKeyHash(int hash, Composer composer, int value, Object setter) {
        keyHash(hash, composer, value, setter);
    }

    public static String groupedString(Composer composer, int key, int id, Composer reader, boolean unused) {
        return groupString(composer, key, id, reader, unused);
    }

    public static ui.focus.Dispatch rememberFocusRequester(Composer composer) {
        return remembered(composer, new ui.focus.Dispatch());
    }
}
