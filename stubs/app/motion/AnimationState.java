/* Stands for androidx.compose.animation.core.AnimationState under a readable name; every one is an l.k_2. */
package app.motion;

public interface AnimationState {
    Object getValue();
}
