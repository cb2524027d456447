// R8 outline helpers under the name the decompiled files use; the bodies are in kbridge.Outline.
package app.composeutil;

import androidx.compose.runtime.Composer;

public final class ResourceStringResolver extends kbridge.Outline {
    private ResourceStringResolver() {
    }

    public static String groupString(Composer composer, int key, int id, Composer reader, boolean unused) {
        return groupString(composer, key, id, reader, unused);
    }
}
