/* Stands for androidx.compose.animation.core.Easing under a readable name. */
package app.animation.spec;

public interface EasingCurve extends androidx.compose.animation.core.Easing {
}
