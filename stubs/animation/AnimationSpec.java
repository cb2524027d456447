/* Stands for androidx.compose.animation.core.AnimationSpec under a readable name: every spec is an l.f0_2. */
package animation;

public interface AnimationSpec<T> extends androidx.compose.animation.core.FiniteAnimationSpec<T> {
}
