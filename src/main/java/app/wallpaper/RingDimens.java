/* The focus ring around a tile, in dp: its gap from the tile, its size and its stroke. */
package app.wallpaper;

public final class RingDimens {
    private RingDimens() {}

    public static final float ringPadding = 4;
    public static final float ringSize = 12;
    public static final float ringStroke = 3;
}
