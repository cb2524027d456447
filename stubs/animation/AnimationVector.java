/* Stands for androidx.compose.animation.core.AnimationVector (a sealed Kotlin class): the values by index. */
package animation;

import java.util.Arrays;

public class AnimationVector {
    public final float[] values;

    /**
     * Takes any length; real vectors hold one to four values.
     */
    public AnimationVector(float... values) { this.values = values; }

    public float get(int index) { return values[index]; }

    public int getDimension() { return values.length; }

    @Override public boolean equals(Object o) { return o instanceof AnimationVector && Arrays.equals(values, ((AnimationVector) o).values); }
    @Override public int hashCode() { return Arrays.hashCode(values); }
    @Override public String toString() { return "AnimationVector" + Arrays.toString(values); }
}
