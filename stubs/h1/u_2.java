/*
 * Stands for androidx.compose.ui.res (StringResources_androidKt) under its R8 name, which R8 merged
 * with kotlin.io.CloseableKt: P = stringResource(id), Q = stringResource(id, formatArgs),
 * s = closeFinally. Ids are looked up in the Resources of the composition's LocalContext.
 */
package h1;

import android.content.res.Resources;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import java.io.Closeable;

public final class u_2 {
    private u_2() {}

    static Resources resources(Composer composer) {
        return ((android.content.Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources();
    }

    public static String P(int id, Composer composer) {
        return resources(composer).getString(id);
    }

    public static String Q(int id, Object[] formatArgs, Composer composer) {
        return resources(composer).getString(id, formatArgs);
    }

    public static void s(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
