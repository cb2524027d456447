/* Stands for foundation widget functions under a readable alias name (Canvas); see h2.g_2. */
package graphics;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import h2.g_2;

public final class StreamsKt {
    private StreamsKt() {}

    public static void canvas(Modifier modifier, Object onDraw, Composer composer, int changed) { g_2.d(modifier, onDraw, composer, changed); }
}
