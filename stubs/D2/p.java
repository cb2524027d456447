/* The press state a pressable hands its content (R8 name): a = pressed. The card's state (AppCardKt.CardState) is one. */
package D2;

public interface p extends ui.effects.PressState {
    default boolean a() {
        return isPressed();
    }
}
