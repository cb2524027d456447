/*
 * The launched block of VerticalKeyHandler: runs the OffsetAnimation scroll (OffsetAnimation.kt)
 * on the scroll state, forward or back by the distance.
 */
package app.personalize;

public final class OffsetAnimation implements m3.e_2 {
    public final n.U_2 state;
    public final boolean forward;
    public final float distance;

    public OffsetAnimation(n.U_2 state, boolean forward, float distance, kotlin.coroutines.Continuation continuation) {
        this.state = state;
        this.forward = forward;
        this.distance = distance;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        return OffsetAnimationKt.OffsetAnimation(state, forward, distance, (kotlin.coroutines.Continuation) continuation);
    }
}
