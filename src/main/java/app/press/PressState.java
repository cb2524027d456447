/* Whether a pressable button is active (focused). */
package app.press;

public interface PressState {
    boolean isActive();
}
