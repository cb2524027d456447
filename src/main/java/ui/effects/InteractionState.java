/* Whether a pressable card is pressed (focused and held, or focused on the TV). */
package ui.effects;

public interface InteractionState {
    boolean isPressed();
}
