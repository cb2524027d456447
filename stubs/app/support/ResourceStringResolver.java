// R8 outline helpers under the name the decompiled files use; the bodies are in kbridge.Outline.
package app.support;

import androidx.compose.runtime.Composer;

public final class ResourceStringResolver extends kbridge.Outline {
    private ResourceStringResolver() {
    }

    public static void updateNode(int hash, Composer composer, int value, Object setter) {
        keyHash(hash, composer, value, setter);
    }

    public static void applyKeyHash(int hash, Composer composer, int value, Object setter) {
        keyHash(hash, composer, value, setter);
    }

    public static app.state.Dispatch rememberDispatch(Composer composer) {
        return remembered(composer, new app.state.Dispatch());
    }
}
