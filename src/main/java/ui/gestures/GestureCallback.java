/*
 * Tap callbacks of the gesture detectors, by kind. Kind 12 (DefaultPointerHandler) takes the tap
 * and does nothing with it, so it does not reach what lies below.
 */
package ui.gestures;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GestureCallback implements Function1 {
    public final int kind;

    public GestureCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object offset) {
        return Unit.INSTANCE;
    }
}
