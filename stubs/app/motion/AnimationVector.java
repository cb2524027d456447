/* Stands for androidx.compose.animation.core.AnimationVector1D under a readable name. */
package app.motion;

public final class AnimationVector extends animation.AnimationVector {
    public AnimationVector(float value) { super(value); }
}
