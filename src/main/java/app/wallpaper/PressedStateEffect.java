/*
 * The effect PressableChipContent launches keyed on the pressed value: when the chip is pressed,
 * the start action runs with the chip's interaction state.
 */
package app.wallpaper;

import functions.Action;
import functions.SuspendAction;
import kotlin.Unit;
import ui.effects.InteractionState;

public final class PressedStateEffect implements SuspendAction {
    public final InteractionState state;
    public final Action onStart;

    public PressedStateEffect(InteractionState state, Action onStart, Object continuation) {
        this.state = state;
        this.onStart = onStart;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (state.isPressed() && onStart != null) onStart.invoke(state);
        return Unit.INSTANCE;
    }
}
