/* Whether a pressable option is pressed (see InteractionState). */
package ui.effects;

public interface PressState {
    boolean isPressed();
}
