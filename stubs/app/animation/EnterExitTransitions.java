/* Stands for androidx.compose.animation.EnterExitTransitionKt under a readable name (descriptions; animations snap). */
package app.animation;

public final class EnterExitTransitions {
    private EnterExitTransitions() {}

    public static EnterAnimation fadeIn(Object spec, int mask) { return new EnterAnimation("fadeIn"); }

    /**
     * Drops origin and spec; the real scaleIn animates with both.
     */
    public static EnterAnimation scaleIn(float initialScale, long transformOrigin, Object spec) {
        return new EnterAnimation("scaleIn(" + initialScale + ")");
    }

    public static ExitAnimation fadeOut(Object spec, int mask) { return new ExitAnimation("fadeOut"); }

    public static ExitAnimation shrinkOut(Object spec) { return new ExitAnimation("shrinkOut"); }
}
