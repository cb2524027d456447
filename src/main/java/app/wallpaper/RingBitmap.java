/* A focus ring drawn once into a bitmap (LayerDrawAction kind 3): tile holds it, offset is how far the ring reaches past the tile's edge. */
package app.wallpaper;

public final class RingBitmap {
    public final V.h_2 tile;
    public final float offset;

    public RingBitmap(V.h_2 tile, float offset) {
        this.tile = tile;
        this.offset = offset;
    }
}
