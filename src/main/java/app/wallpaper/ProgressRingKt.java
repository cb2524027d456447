/*
 * The progress ring's arithmetic: the part of the ring to sweep is the progress over its target (0
 * to 1), less the part the stroke's round caps already cover at both ends (a stroke width of the
 * ring's 360 units); it is highlighted while its overlay picture is shown and checked.
 */
package app.wallpaper;

public final class ProgressRingKt {
    private ProgressRingKt() {}

    public static float sweepFraction(kotlin.jvm.functions.Function0 progress, float strokeWidth,
            kotlin.jvm.functions.Function0 target) {
        float total = ((Number) target.invoke()).floatValue();
        if (total <= 0) return 0f;
        float fraction = Math.max(0f, Math.min(1f, ((Number) progress.invoke()).floatValue() / total));
        return Math.max(0f, fraction - strokeWidth / 360f);
    }

    public static boolean isHighlighted(V.h_2 overlay, kotlin.jvm.functions.Function0 visible,
            kotlin.jvm.functions.Function0 check) {
        return overlay != null && Boolean.TRUE.equals(visible.invoke()) && Boolean.TRUE.equals(check.invoke());
    }

    /** The ring for a host and a duration, as a node on the headless tree (nothing is drawn). */
    public static void ProgressRing(DisplayState host, long duration, C.u_2 composer, int changed) {
        headless.Tree.leaf(composer, "ProgressRing", String.valueOf(duration));
    }
}
