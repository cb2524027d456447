/* Stands for androidx.compose.animation.EnterExitTransitionKt under a readable name (descriptions; animations snap). */
package app.transitions;

/**
 * Specs, origins and masks are ignored; Compose's transitions animate with them.
 */
public final class AnimationSpecs {
    private AnimationSpecs() {}

    public static EnterTransition fadeIn(Object spec, int mask) { return new EnterTransition("fadeIn"); }

    public static EnterTransition scaleIn(float initialScale, long transformOrigin, Object spec) {
        return new EnterTransition("scaleIn(" + initialScale + ")");
    }

    public static ExitTransition fadeOut(Object spec, int mask) { return new ExitTransition("fadeOut"); }

    public static ExitTransition shrinkOut(Object spec) { return new ExitTransition("shrinkOut"); }
}
