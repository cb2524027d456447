/*
 * Stands for androidx.compose.animation.core.TweenSpec (R8 name l.f0), and is the one spec class
 * behind every spec alias: it wraps the real finite spec (tween, spring or snap) and hands
 * vectorize to it. The readable TweenSpec aliases, SnapSpec and the spring spec extend it.
 */
package l;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec;

public class f0_2 implements w_2<Object> {
    public final FiniteAnimationSpec<Object> real;

    public f0_2(FiniteAnimationSpec<Object> real) { this.real = real; }

    /** tween(durationMillis, delayMillis, easing). */
    public f0_2(int durationMillis, int delayMillis, Object easing) {
        this(snap.Specs.tween(durationMillis, delayMillis, easing));
    }

    @Override
    public <V extends AnimationVector> VectorizedFiniteAnimationSpec<V> vectorize(TwoWayConverter<Object, V> converter) {
        return real.vectorize(converter);
    }

    @Override public String toString() { return real.toString(); }
}
