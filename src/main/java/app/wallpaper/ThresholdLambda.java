/*
 * Zero-argument callback whose job is fixed by variant at construction. Variant 0 reads a number
 * from the wrapped state and reports whether it exceeds half the threshold. Any other variant
 * treats the state as CoinRules, saves a copy that carries the threshold, and then schedules a
 * guard tick.
 */
package app.wallpaper;

import app.coins.CoinRules;
import app.coins.RestrictionStore;
import kids.GuardController;

// Variant 0 compares an animated value against half the threshold;
// the other variant stores the threshold in the coin rules.
public final class ThresholdLambda implements m3.a_2 {
    public final int variant;
    public final Object state;
    public final float threshold;

    public ThresholdLambda(Object state, float threshold, int variant) {
        this.variant = variant;
        this.state = state;
        this.threshold = threshold;
    }

    @Override
    public final Object b() {
        int variant = this.variant;
        Object state = this.state;
        switch (variant) {
            case 0: {
                // The value from d() is converted with floatValue and the comparison is returned
                // boxed. For example, a threshold of 10 gives a cutoff of 5, so 5.0 returns false
                // and 5.1 returns true.
                return ((Number) ((l.c_2) state).d()).floatValue() > this.threshold / 2;
            }
            default: {
                CoinRules coinRules = (CoinRules) state;
                boolean active = RestrictionStore.active;
                // The threshold goes into the copy, and the remaining zeros, nulls and 495 are
                // passed to CoinRules.copy unchanged.
                RestrictionStore.saveCoinConfig(CoinRules.copy(coinRules, 0, null, 0.0f, this.threshold, null, null, null, null, 495));
                GuardController.scheduleTick();
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
