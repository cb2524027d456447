/* Defaults the tile's tap handler (SwitchingLambda opcode 2) reads before dispatching; nothing sets it, so it stays null. */
package app.wallpaper;

public final class Defaults {
    private Defaults() {}

    public static A1.j_2 value;
}
