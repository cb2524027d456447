/*
 * Stands for androidx.compose.animation.core.InfiniteRepeatableSpec (R8 name l.A): the wrapped
 * tween repeated in the given mode. Animations snap, so vectorize hands on to the tween itself
 * (the real repeating spec has no constructor Java can reach).
 */
package l;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedAnimationSpec;

public final class A_2 implements AnimationSpec<Object> {
    public final f0_2 animation;
    public final int repeatMode;

    public A_2(f0_2 animation, int repeatMode) {
        this.animation = animation;
        this.repeatMode = repeatMode;
    }

    @Override
    public <V extends AnimationVector> VectorizedAnimationSpec<V> vectorize(TwoWayConverter<Object, V> converter) {
        return animation.vectorize(converter);
    }
}
