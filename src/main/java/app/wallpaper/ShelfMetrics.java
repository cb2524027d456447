/*
 * The home shelf's geometry in dp, worked out once per screen size and layout setting. Tiles are
 * 16:9 banners in a grid of the given columns between equal side margins. Raised, the first row
 * starts at top, under the clock; lowered, the shelf is pushed down by shelfTranslation so that
 * only its first row (collapsed) or two rows (expanded) show at the bottom of the screen, over the
 * wallpaper. Scrolling moves whole rows: rowScroll is how far the grid scrolls to bring a row to
 * the top of the visible rows.
 */
package app.wallpaper;

import core.Pair;
import unit.Dp;

public final class ShelfMetrics {
    public final float width;
    public final float height;
    public final int columns;
    public final boolean collapsed;
    public final boolean frosted;
    public final boolean expandAll;
    public final boolean frostEnabled;
    public final boolean largeClock;
    public final boolean clockRight;
    public final float left;
    public final float top;
    public final float tileWidth;
    public final float tileHeight;
    public final int visibleRows;

    public ShelfMetrics(float width, float height, int columns, boolean collapsed, boolean frosted,
            boolean expandAll, boolean frostEnabled, boolean largeClock, boolean clockRight) {
        this.width = width;
        this.height = height;
        this.columns = Math.max(1, columns);
        this.collapsed = collapsed;
        this.frosted = frosted;
        this.expandAll = expandAll;
        this.frostEnabled = frostEnabled;
        this.largeClock = largeClock;
        this.clockRight = clockRight;
        this.left = width * 0.05F;
        this.tileWidth = (width - 2 * left - tileSpacing() * (this.columns - 1)) / this.columns;
        this.tileHeight = tileWidth * 9 / 16;
        // The large clock takes the upper third; the small one a line above the shelf, or none
        // when it sits at the right of the status row.
        this.top = largeClock ? height * 0.36F : clockRight ? 72 : 104;
        this.visibleRows = Math.max(1, (int) ((height - top - bottomMargin() + rowSpacing()) / rowStride()));
    }

    private float bottomMargin() {
        return height * 0.06F;
    }

    public float tileSpacing() {
        return frosted ? 14 : 20;
    }

    /** Room between rows, for the label under each tile. */
    public float rowSpacing() {
        return tileSpacing() + 22;
    }

    public float columnStride() {
        return tileWidth + tileSpacing();
    }

    public float rowStride() {
        return tileHeight + rowSpacing();
    }

    public float clockTopPadding() {
        return height * 0.08F;
    }

    /** How far the lowered shelf sits below the raised one; nothing when every row is shown. */
    public float shelfTranslation() {
        if (expandAll) return 0;
        int shown = collapsed ? 1 : 2;
        float loweredTop = height - bottomMargin() - shown * rowStride() + rowSpacing();
        return Math.max(0, loweredTop - top);
    }

    /** How far the lowered, expanded shelf lifts when its second row is focused. */
    public float liftDistance() {
        return rowStride() / 2;
    }

    /** The scroll that brings row to the top of the visible rows, at most the last full page. */
    public float rowScroll(int row, int rowCount) {
        return Math.max(0, Math.min(row, rowCount - visibleRows)) * rowStride();
    }

    /** Where the tile at index sits in the shelf, as (x, y); lowered adds the shelf translation. */
    public Pair tileOffset(int index, boolean lowered) {
        int row = index / columns;
        int column = index % columns;
        float x = left + column * columnStride();
        float y = top + row * rowStride() + (lowered ? shelfTranslation() : 0);
        return new Pair(new Dp(x), new Dp(y));
    }
}
