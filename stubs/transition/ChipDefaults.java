/* Stands for androidx.compose.animation.animateColorAsState under a readable name (it snaps). */
package transition;

import androidx.compose.runtime.Composer;

public final class ChipDefaults {
    private ChipDefaults() {}

    public static snap.SnapState<V.t_2> animateColor(long target, Object spec, String label, Composer composer) {
        return k.X_2.a(target, spec, label, composer);
    }
}
