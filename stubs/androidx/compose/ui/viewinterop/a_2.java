/* Stands for androidx.compose.ui.viewinterop.AndroidView under its R8 name: the view is made once
 * by factory from the LocalContext and kept; update runs on each composition. The view is never
 * attached or drawn headless; the tree shows it as a leaf naming its class. */
package androidx.compose.ui.viewinterop;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.jvm.functions.Function1;

public final class a_2 {
    private a_2() {}

    public static void a(Function1 factory, Modifier modifier, Function1 update, Function1 onRelease, Composer composer,
            int changed, int defaults) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Object view = composer.rememberedValue();
        if (view == Composer.Companion.getEmpty()) {
            view = factory.invoke(context);
            composer.updateRememberedValue(view);
        }
        if (update != null) update.invoke(view);
        headless.UiNode node = headless.Tree.leaf(composer, "AndroidView", view.getClass().getSimpleName());
        if (modifier != null) node.modifier = modifier;
    }
}
