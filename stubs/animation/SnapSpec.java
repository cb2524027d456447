/* Stands for androidx.compose.animation.core.SnapSpec: the real snap spec, no delay. */
package animation;

import androidx.compose.animation.core.AnimationSpecKt;

public class SnapSpec extends l.f0_2 {
    public SnapSpec() { super(AnimationSpecKt.snap(0)); }
}
