/*
 * How long a tile lags behind the shelf while the shelf's scroll is moving, in ms: later columns
 * and rows follow a little later, so the grid ripples; at rest there is no lag.
 */
package app.wallpaper;

import animation.Animatable;

public final class TileDelay implements kotlin.jvm.functions.Function0 {
    public final Animatable shelfScroll;
    public final int index;
    public final int columns;

    public TileDelay(Animatable shelfScroll, int index, int columns) {
        this.shelfScroll = shelfScroll;
        this.index = index;
        this.columns = columns;
    }

    @Override
    public Object invoke() {
        if (!shelfScroll.isRunning.getValue()) return 0f;
        int perRow = Math.max(1, columns);
        return (float) (24 * (index % perRow) + 48 * (index / perRow));
    }
}
