// androidx.activity.compose's BackHandlerKt under the name the app uses; hands on to BackHandler.
package ui.back;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

public final class KotlinUtilsKt {
    public static void BackHandler(boolean enabled, Function0 onBack, Composer composer, int changed) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, 0);
    }
}
