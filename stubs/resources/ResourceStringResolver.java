// R8 outline helpers under the name the decompiled files use; the bodies are in kbridge.Outline.
package resources;

import androidx.compose.runtime.Composer;

public final class ResourceStringResolver extends kbridge.Outline {
    private ResourceStringResolver() {
    }

    public static void applyCompositeKeyHash(int hash, Composer composer, int value, Object setter) {
        keyHash(hash, composer, value, setter);
    }
}
