// kotlin stdlib top-level functions under the facade name the decompiled files use; the bodies are in kbridge.Std.
package app.util;

public final class KotlinUtilsKt extends kbridge.Std {
    private KotlinUtilsKt() {
    }

    /** androidx.activity.compose.BackHandler: while enabled, the activity's back press calls onBack. */
    public static void BackHandler(boolean enabled, kotlin.jvm.functions.Function0 onBack, androidx.compose.runtime.Composer composer, int changed) {
        androidx.activity.compose.BackHandlerKt.BackHandler(enabled, onBack, composer, changed, 0);
    }
}
