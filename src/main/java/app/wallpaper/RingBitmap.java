/* A drawn focus ring (tile) and how far it reaches out past the tile on each side (offset, px). */
package app.wallpaper;

public final class RingBitmap {
    public final V.h_2 tile;
    public final float offset;

    public RingBitmap(V.h_2 tile, float offset) {
        this.tile = tile;
        this.offset = offset;
    }
}
