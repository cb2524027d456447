/* Stands for androidx.compose.animation's fadeIn and fadeOut under a readable name. */
package app.animation;

public final class Fades {
    private Fades() {}

    public static EnterAnimation fadeIn(Object spec, int mask) { return EnterExitTransitions.fadeIn(spec, mask); }

    public static ExitAnimation fadeOut(Object spec, int mask) { return EnterExitTransitions.fadeOut(spec, mask); }
}
