/* Stands for androidx.compose.animation.core.Easing under a readable name. */
package app.anim;

public interface Easing extends androidx.compose.animation.core.Easing {
}
