/* Stands for foundation's scroll and gesture extensions under their R8 name: b = animateScrollBy
 * (snaps to its target headless), e = scrollBy (whole pixels), d = awaitEachGesture (only on pointer events,
 * which never arrive headless). */
package o;

import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;

public final class h0_2 {
    private h0_2() {}

    public static float b(n.U_2 state, float delta, Object animationSpec) {
        return state.scrollBy(delta);
    }

    public static float e(n.U_2 state, int delta) {
        return state.scrollBy(delta);
    }

    public static Object d(PointerInputScope scope, Object block, Continuation continuation) {
        throw new UnsupportedOperationException("headless: there is no pointer input or fling");
    }
}
