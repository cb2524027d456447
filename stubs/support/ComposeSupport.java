// R8 outline helpers under the name the decompiled files use; the bodies are in kbridge.Outline.
package support;

import androidx.compose.runtime.Composer;

public final class ComposeSupport extends kbridge.Outline {
    private ComposeSupport() {
    }

    public static int keyHash(long compositeKeyHash) {
        return hash(compositeKeyHash);
    }

    public static boolean isSupportedApplier(Object applier) {
        return validApplier(applier);
    }

    public static void updateKeyHash(int hash, Composer composer, int value, Object setter) {
        keyHash(hash, composer, value, setter);
    }

    public static focus.FocusRequester rememberFocusRequester(Composer composer) {
        return remembered(composer, new focus.FocusRequester());
    }
}
