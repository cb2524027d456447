/* Stands for androidx.compose.animation.core.FiniteAnimationSpec (R8 name l.w): every spec is an l.f0_2. */
package l;

public interface w_2<T> extends androidx.compose.animation.core.FiniteAnimationSpec<T> {
}
