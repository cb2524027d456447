/*
 * Stands for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt as the decompiled code
 * reads it: its R8-named static field b is the real LocalContext.
 */
package compose.platform;

import android.content.Context;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class AndroidCompositionLocals_androidKt {
    private AndroidCompositionLocals_androidKt() {}

    public static final ProvidableCompositionLocal<Context> b =
            androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext();
}
