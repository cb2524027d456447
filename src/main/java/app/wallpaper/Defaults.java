/* Defaults the tile's tap handler (SwitchingLambda opcode 2) reads before dispatching; none is set yet. */
package app.wallpaper;

public final class Defaults {
    private Defaults() {}

    public static A1.j_2 value;
}
