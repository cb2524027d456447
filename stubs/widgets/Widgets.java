/* Stands for foundation widget functions under a readable alias name (BasicText, Spacer, BoxWithConstraints, Canvas); see h2.g_2. */
package widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import h2.g_2;

public final class Widgets {
    private Widgets() {}

    public static void text(String text, Modifier modifier, Object style, Object onTextLayout, int overflow, boolean softWrap, int maxLines, int minLines, Composer composer, int changed, int defaults) {
        g_2.b(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, composer, changed, defaults);
    }

    public static void spacer(Composer composer, Modifier modifier) { g_2.h(composer, modifier); }

    /** BoxWithConstraints(modifier, alignment, content): the content gets the screen's size. */
    public static void boxWithConstraints(Modifier modifier, Object alignment, Object content, Composer composer, int changed) {
        android.content.Context context = composer.consume(
                androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
        // The alignment argument is not passed on here, whereas Compose's BoxWithConstraints
        // places its content by that alignment.
        g_2.node(composer, "Box", modifier, androidx.compose.foundation.layout.c_2.of(context), content);
    }

    public static void canvas(Modifier modifier, Object onDraw, Composer composer, int changed) { g_2.d(modifier, onDraw, composer, changed); }

    public static int coerceIn(int value, int min, int max) { return g_2.t(value, min, max); }
}
