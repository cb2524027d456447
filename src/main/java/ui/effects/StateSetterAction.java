/*
 * Handles one pointer or event callback against a shared MutableState, with the kind number
 * choosing the behavior. Kind 0 calls T.t_2.b on the stored target and carries on past any
 * Throwable it raises. It then resets ComposeUtils and runs the Function0 held in the state. The
 * other kinds store the target into the state only when the event's b() is true.
 */
package ui.effects;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputScope;

import app.ui.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StateSetterAction implements Function1 {
    public final int $kind;
    public final T.t_2 target;
    public final MutableState state;

    public StateSetterAction(T.t_2 target, MutableState state, int kind) {
        $kind = kind;
        this.target = target;
        this.state = state;
    }

    /**
     * The PointerInputScope is accepted but not kept, and this constructor always builds kind 0;
     * PointerGestureHandler creates its callback through it.
     */
    public StateSetterAction(PointerInputScope pointerInputScope, T.t_2 target, MutableState state) {
        $kind = 0;
        this.target = target;
        this.state = state;
    }

    @Override
    public final Object invoke(Object target) {
        switch ($kind) {
            case 0:
                {
                    T.t_2 requester = this.target;
                    // The argument is used only for this cast, so a value of another type throws
                    // ClassCastException before the request runs.
                    U.b_2 position = (U.b_2) target;
                    // Failures while requesting are swallowed; the callback below still runs.
                    try {
                        T.t_2.b(requester);
                    } catch (Throwable e) {
                        O2.c_2.u(e);
                    }
                    ComposeUtils.reset();
                    ((Function0) this.state.getValue()).invoke();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    T.w_2 event = (T.w_2) target;
                    Intrinsics.checkNotNullParameter(event, "it");
                    if (event.b()) {
                        // Kinds 1, 2 and the default behave the same way: nothing changes when b()
                        // is false, and repeated true events write the same target again.
                        this.state.setValue(this.target);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    T.w_2 event = (T.w_2) target;
                    Intrinsics.checkNotNullParameter(event, "it");
                    if (event.b()) {
                        this.state.setValue(this.target);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    T.w_2 event = (T.w_2) target;
                    Intrinsics.checkNotNullParameter(event, "it");
                    if (event.b()) {
                        this.state.setValue(this.target);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
