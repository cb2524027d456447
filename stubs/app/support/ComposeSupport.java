// R8 outline helpers under the name the decompiled files use; the bodies are in kbridge.Outline.
package app.support;

import androidx.compose.runtime.Composer;

public final class ComposeSupport extends kbridge.Outline {
    private ComposeSupport() {
    }

    public static void updateCompositeKey(int hash, Composer composer, int value, Object setter) {
        keyHash(hash, composer, value, setter);
    }

    public static int hashOf(long compositeKeyHash) {
        return hash(compositeKeyHash);
    }

    public static boolean isValidApplier(Object applier) {
        return validApplier(applier);
    }

    public static app.state.Dispatch rememberDispatch(Composer composer) {
        return remembered(composer, new app.state.Dispatch());
    }

    public static String prefixed(String prefix, Object value) {
        return concat(prefix, value);
    }
}
