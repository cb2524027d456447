/* Stands for androidx.compose.animation.EnterExitTransitionKt under a readable name (descriptions; animations snap). */
package transitions;

/**
 * The spec, mask and offset arguments are ignored here, while Compose animates by them.
 */
public final class Transitions {
    private Transitions() {}

    public static EnterTransition fadeIn(Object spec, int mask) { return new EnterTransition("fadeIn"); }

    public static EnterTransition slideInVertically(Object spec, Object initialOffsetY) { return new EnterTransition("slideInVertically"); }

    public static ExitTransition fadeOut(Object spec, int mask) { return new ExitTransition("fadeOut"); }

    public static ExitTransition slideOutVertically(Object spec, Object targetOffsetY) { return new ExitTransition("slideOutVertically"); }
}
