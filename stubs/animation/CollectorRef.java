/*
 * Stands for androidx.compose.animation.core.Animatable under another readable name, with the
 * members its bounds update reads: the converter, the default and current bounds as vectors, the
 * running flag and the animation state. fromVector turns a vector back into a value clamped to the
 * bounds.
 */
package animation;

public class CollectorRef extends Animatable {
    public final VectorConverter typeConverter = VectorConverter.FLOAT;
    public final AnimationVector defaultLowerBound = new AnimationVector(Float.NEGATIVE_INFINITY);
    public final AnimationVector defaultUpperBound = new AnimationVector(Float.POSITIVE_INFINITY);
    public final l.k_2 animationState = c;

    public CollectorRef(float initial) { super(initial); }

    public AnimationVector currentVector() { return (AnimationVector) typeConverter.converter.apply(d()); }

    public Object fromVector(AnimationVector vector) { return c(typeConverter.back.apply(vector)); }

    @Override public Object c(Object value) {
        if (value instanceof Float && lowerBound instanceof AnimationVector && upperBound instanceof AnimationVector) {
            float v = (Float) value;
            return Math.min(Math.max(v, ((AnimationVector) lowerBound).get(0)), ((AnimationVector) upperBound).get(0));
        }
        return super.c(value);
    }
}
