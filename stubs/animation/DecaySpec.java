/* Stands for androidx.compose.animation.core.DecayAnimationSpec: hands on to the real exponential decay. */
package animation;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.animation.core.DecayAnimationSpecKt;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedDecayAnimationSpec;

/**
 * Fixed at exponentialDecay's default friction and threshold; callers cannot pick others.
 */
public final class DecaySpec implements DecayAnimationSpec<Float> {
    private final DecayAnimationSpec<Float> real = DecayAnimationSpecKt.exponentialDecay(1f, 0.1f);

    @Override
    public <V extends AnimationVector> VectorizedDecayAnimationSpec<V> vectorize(TwoWayConverter<Float, V> converter) {
        return real.vectorize(converter);
    }
}
