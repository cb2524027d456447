/* Stands for androidx.compose.animation.rememberSplineBasedDecay: one decay spec remembered per call site. */
package transitions;

import androidx.compose.runtime.Composer;
import animation.DecaySpec;

/**
 * Density is ignored here, while Compose remembers the decay again for each density.
 */
public final class Decays {
    private Decays() {}

    public static DecaySpec rememberSplineDecay(Composer composer) {
        Object slot = composer.rememberedValue();
        if (!(slot instanceof DecaySpec)) {
            slot = new DecaySpec();
            composer.updateRememberedValue(slot);
        }
        return (DecaySpec) slot;
    }
}
