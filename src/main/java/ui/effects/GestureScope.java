/* The pointer input scope the gesture handlers run in. */
package ui.effects;

public interface GestureScope {
}
