// R8 outline helpers under the name the decompiled files use; the bodies are in kbridge.Outline.
package outline;

import androidx.compose.runtime.Composer;

public final class ComposeOutlines extends kbridge.Outline {
    private ComposeOutlines() {
    }

    public static String groupedString(Composer composer, int key, int id, Composer reader, boolean unused) {
        return groupString(composer, key, id, reader, unused);
    }

    public static void updateCompositeKeyHash(int hash, Composer composer, int value, Object setter) {
        keyHash(hash, composer, value, setter);
    }
}
