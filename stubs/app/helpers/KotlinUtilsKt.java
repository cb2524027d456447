// kotlin stdlib top-level functions under the facade name the decompiled files use; the bodies are in kbridge.Std.
package app.helpers;

public final class KotlinUtilsKt extends kbridge.Std {
    private KotlinUtilsKt() {
    }

    /** Closes the open control on back: androidx.activity.compose.BackHandler while expanded, the activity's back press calls onBack. */
    public static void closeControl(boolean enabled, kotlin.jvm.functions.Function0 onBack, androidx.compose.runtime.Composer composer, int changed) {
        androidx.activity.compose.BackHandlerKt.BackHandler(enabled, onBack, composer, changed, 0);
    }
}
