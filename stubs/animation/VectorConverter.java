/* Stands for androidx.compose.animation.core.TwoWayConverter: converter to a vector, back from one. */
package animation;

import java.util.function.Function;

/**
 * Unlike Compose's TwoWayConverter interface, this is a final class that holds its two functions
 * as fields.
 */
public final class VectorConverter {
    public final Function<Object, Object> converter, back;

    public VectorConverter(Function<Object, Object> converter, Function<Object, Object> back) {
        this.converter = converter;
        this.back = back;
    }

    public static final VectorConverter FLOAT = new VectorConverter(v -> new app.motion.AnimationVector(((Number) v).floatValue()),
            v -> ((AnimationVector) v).get(0));

    public static final VectorConverter OFFSET = new VectorConverter(v -> new AnimationVector(((U.b_2) v).x(), ((U.b_2) v).y()),
            v -> new U.b_2(a.a_2.s(((AnimationVector) v).get(0), ((AnimationVector) v).get(1))));
}
