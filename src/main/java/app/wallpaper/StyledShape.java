/*
 * The banner tiles' styled look: a tile's picture drawn into the banner's rect and softened, with a
 * ring of the given width (the same drawing as GlowStyles.createGlow); size is the softening radius
 * in dp.
 */
package app.wallpaper;

import app.cover.CoverArt;

public final class StyledShape {
    private StyledShape() {}

    public static final float size = 6;

    /** The picture of a tile's source. */
    public static graphics.ImageBitmap tileOf(V.h_2 source) {
        return source;
    }

    public static V.h_2 render(graphics.ImageBitmap tile, long canvasSize, CoverArt rect, float radiusPx, float widthPx,
            boolean ring) {
        return GlowStyles.createGlow(tile, canvasSize, rect, radiusPx, widthPx, ring);
    }
}
