// R8 outline helpers under the name the decompiled files use; the bodies are in kbridge.Outline.
package app.support;

import androidx.compose.runtime.Composer;

public final class KeyHashes extends kbridge.Outline {
    private KeyHashes() {
    }

    public static void update(int hash, Composer composer, int value, Object setter) {
        keyHash(hash, composer, value, setter);
    }
}
