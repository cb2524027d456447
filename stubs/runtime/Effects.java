/* Stands for androidx.compose.runtime.EffectsKt; see headless.Rt. */
package runtime;

import androidx.compose.runtime.Composer;

public final class Effects {
    private Effects() {}
    public static void launchedEffect(Composer c, Object key, Object block) { headless.Rt.launched(c, key, block); }
}
