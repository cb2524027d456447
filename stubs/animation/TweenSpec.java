/* Stands for androidx.compose.animation.core.TweenSpec under a readable name; the real tween does the work. */
package animation;

public class TweenSpec extends l.f0_2 {
    public TweenSpec(int durationMillis, int delayMillis, Object easing) { super(durationMillis, delayMillis, easing); }
}
