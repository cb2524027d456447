// kotlin stdlib top-level functions under the facade name the decompiled files use; the bodies are in kbridge.Std.
package app.shared;

public final class Helpers extends kbridge.Std {
    private Helpers() {
    }

    /** androidx.activity.compose.BackHandler: while enabled, the activity's back press calls onBack. */
    public static void backHandler(boolean enabled, kotlin.jvm.functions.Function0 onBack, androidx.compose.runtime.Composer composer, int changed) {
        androidx.activity.compose.BackHandlerKt.BackHandler(enabled, onBack, composer, changed, 0);
    }

    /** Modifier.clip(shape) (androidx.compose.ui.draw). */
    public static O.m_2 clip(androidx.compose.ui.Modifier modifier, Object shape) {
        return O.m_2.of(androidx.compose.ui.draw.ClipKt.clip(modifier, (androidx.compose.ui.graphics.Shape) shape));
    }
}
