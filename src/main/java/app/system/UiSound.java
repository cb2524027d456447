/* The interface sounds: focus move, select, back, error. */
package app.system;

public enum UiSound {
    Move, Select, Back, Error
}
