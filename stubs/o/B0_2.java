/* Stands for foundation's gesture detectors (TapGestureDetectorKt, DragGestureDetectorKt) under
 * their R8 name: d = detect...$default. They run only on pointer events, which never arrive
 * headless. */
package o;

import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;

public final class B0_2 {
    private B0_2() {}

    public static final C_2 a = D_2.a;

    public static Object d(PointerInputScope scope, Object first, Object second, Object third, Continuation continuation, int defaults) {
        throw new UnsupportedOperationException("headless: there is no pointer input or fling");
    }
}
