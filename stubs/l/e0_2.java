/*
 * Stands for an androidx.compose.animation.core composable (R8 name l.e0) that only the restart
 * lambda in ChoiceListContent calls; nothing makes its arguments (l.b0_2, l.Z_2), so it shows nothing.
 */
package l;

import androidx.compose.runtime.Composer;

public final class e0_2 {
    private e0_2() {}

    public static void a(b0_2 a, Z_2 b, Float from, Float to, f0_2 spec, Composer composer, int changed) {
    }
}
