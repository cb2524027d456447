/*
 * Declares five plain constants, Open, Plain, Right, Wrong and Selected, with no extra data.
 */
package app.wallpaper;

public enum CardState {
    Open, Plain, Right, Wrong, Selected
}
