/*
 * Computes, once at construction, every size and offset needed to place a grid of 16:9 cells on a
 * wallpaper screen. Widths come from the container width, the column count and a gutter chosen per
 * column count. Vertical positions come from the container height and the flags for a second row,
 * filler, section title and queue. clampedRowOffset and cellBounds read these final values to
 * place individual rows and cells.
 */
package app.wallpaper;

import app.lang.AppLaunchInfo;
import app.units.Dp;
import app.util.KotlinUtilsKt;

public final class GridLayoutMeasures {
    public final float cellWidth;
    public final float cellHeight;
    public final float columnStride;
    public final float rowStride;
    public final float topInset;
    public final float firstRowOffset;
    public final float headerOffset;
    public final float contentStart;
    public final float horizontalPadding;
    public final float gutter;
    public final float labelHeight;
    public final float availableHeight;
    public final float minSpacing;
    public final float trailingSpace;
    public final int columns;
    public final int rowCount;

    public GridLayoutMeasures(float containerWidth, float containerHeight, int columns, boolean hasSecondRow, boolean hasFiller, boolean reserveStackHeight, boolean hasSectionTitle, boolean hasQueue, boolean shortSpace) {
        this.columns = columns;
        float horizontalPadding;
        // The gutter narrows as columns grow: 4 columns use 34, 6 use 24, and 5 or any other count
        // use 28.
        switch (columns) {
            case 4:
                horizontalPadding = 34.0F;
                break;
            case 5:
            default:
                horizontalPadding = 28.0F;
                break;
            case 6:
                horizontalPadding = 24.0F;
                break;
        }
        // The side padding is always FilmDimens.ICON_SIZE. The per-column value from the switch
        // becomes the gutter instead.
        this.horizontalPadding = FilmDimens.ICON_SIZE;
        this.gutter = horizontalPadding;
        float totalGutters = horizontalPadding * (columns - 1);
        // Both side paddings and all inner gutters are removed, then the rest is split evenly.
        // With 5 columns there are 4 gutters of 28, which is 112. A resulting 160-wide cell is 90
        // high.
        float width = ((containerWidth - FilmDimens.ICON_SIZE * 2) - totalGutters) / columns;
        float h = width * 9.0F / 16.0F;
        this.cellWidth = width;
        this.cellHeight = h;
        this.columnStride = width + this.gutter;
        this.rowStride = h + FilmDimens.SPACING;
        float topInset;
        if (hasFiller) {
            topInset = TileUtils.IconPaddingEnd;
        } else {
            topInset = 0;
        }
        this.topInset = topInset;
        if (hasSectionTitle && !hasFiller) {
            this.firstRowOffset = TileUtils.TileGapStart + h;
        } else {
            this.firstRowOffset = this.rowStride;
        }
        // dockHeight is the vertical space left after the header band, the first row offset and
        // one cell height. The header band is the section title plus separator plus top inset when
        // a title is shown, otherwise ICON_PADDING.
        float dockHeight = containerHeight - (hasSectionTitle ? TileUtils.SectionTitleHeight + TimeSlotUtils.SeparatorWidth + this.topInset : FilmDimens.ICON_PADDING) - this.firstRowOffset - h;
        if (!hasSecondRow && hasQueue) {
            // Card height is what remains of the dock, kept within [minimum, CardHeight]
            Dp cardHeight = new Dp(dockHeight - (hasSectionTitle ? TimeSlotUtils.SeparatorWidth : 0) - TileUtils.ShelfHeight);
            // With shortSpace the minimum equals the maximum, so the card height is pinned to
            // TileUtils.CardHeight whatever dockHeight is.
            Dp minHeight = new Dp(shortSpace ? TileUtils.CardHeight : TileUtils.IconPadding);
            Dp maxHeight = new Dp(TileUtils.CardHeight);
            if (minHeight.compareTo(maxHeight) > 0) {
                throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maxHeight
                        + " is less than minimum " + minHeight + ".");
            }
            if (cardHeight.compareTo(minHeight) < 0) {
                cardHeight = minHeight;
            } else if (cardHeight.compareTo(maxHeight) > 0) {
                cardHeight = maxHeight;
            }
            this.headerOffset = cardHeight.value;
        } else {
            this.headerOffset = TileUtils.CardHeight;
        }
        float minHeight2 = 0;
        if (hasQueue)
            minHeight2 = this.headerOffset + TileUtils.ShelfHeight + (hasSectionTitle ? TimeSlotUtils.SeparatorWidth : 0);
        if (!hasSecondRow) {
            this.contentStart = ((Dp) KotlinUtilsKt.coerceIn(new Dp(dockHeight), new Dp(minHeight2))).value;
        } else {
            float headerEnd;
            if (reserveStackHeight) {
                headerEnd = containerHeight - this.rowStride;
                headerEnd -= 12;
                headerEnd -= this.topInset;
            } else if (!hasSectionTitle) {
                headerEnd = containerHeight - h;
                headerEnd -= 70;
            } else {
                headerEnd = containerHeight - h;
                headerEnd -= TileUtils.SectionTitleHeight + TimeSlotUtils.SeparatorWidth;
                headerEnd -= this.topInset;
            }
            this.contentStart = headerEnd;
        }
        // The label height starts at 37% of the container height, so 1080 gives 399.6. It is then
        // limited by LabelExtra plus one row stride.
        Dp rowBasedLabelHeight = new Dp(containerHeight * 0.37F);
        Dp maxLabelHeight = new Dp(TileUtils.LabelExtra + this.rowStride);
        this.labelHeight = ((Dp) KotlinUtilsKt.coerceIn(rowBasedLabelHeight, maxLabelHeight)).value;
        this.availableHeight = containerHeight;
        Dp spacing = new Dp(this.contentStart - this.labelHeight);
        Dp minBreatheBand = new Dp(this.rowStride / 2);
        // Spacing never drops below half a row stride. With rowStride 100, any gap under 50
        // becomes 50.
        this.minSpacing = (spacing.compareTo(minBreatheBand) < 0 ? minBreatheBand : spacing).value;
        this.trailingSpace = hasSecondRow ? 0 : this.contentStart - dockHeight;
        // One grid row is reported when a second row is present, two otherwise.
        this.rowCount = hasSecondRow ? 1 : 2;
    }

    public final float getMinSpacing() {
        return this.minSpacing;
    }

    public final float getGutter() {
        return this.gutter;
    }

    public final float getColumnStride() {
        return this.columnStride;
    }

    public final float getTrailingSpace() {
        return this.trailingSpace;
    }

    public final float getFirstRowOffset() {
        return this.firstRowOffset;
    }

    public final float getTopInset() {
        return this.topInset;
    }

    public final float getHeaderOffset() {
        return this.headerOffset;
    }

    /**
     * Row 0 always sits at offset 0. Later rows move down by whole row strides. The result is
     * capped by the value derived from column, contentStart and availableHeight, so the row never
     * exceeds that bound.
     */
    public final float clampedRowOffset(int row, int column) {
        if (row <= 0) {
            return 0;
        }
        float rowTop = row * this.rowStride + this.contentStart - this.labelHeight;
        float maxOffset = column * this.rowStride + this.contentStart + 36 - this.availableHeight;
        float maxRowTop = this.contentStart + this.rowStride - this.labelHeight;
        Comparable upper = KotlinUtilsKt.coerceIn(new Dp(maxOffset), new Dp(maxRowTop));
        Dp rowTopDp = new Dp(rowTop);
        return (rowTopDp.compareTo((Dp) upper) > 0 ? (Dp) upper : rowTopDp).value;
    }

    public final AppLaunchInfo cellBounds(int index, boolean hasSectionTitle) {
        // Cells fill row by row. Index 7 with 5 columns gives row 1 and column 2, so its left edge
        // is the side padding plus two column strides.
        int row = index / this.columns;
        float rowTop;
        // When a title is shown and two rows are laid out, row 1 uses firstRowOffset instead of
        // one stride plus the top inset.
        if (row == 1 && hasSectionTitle && this.rowCount > 1) {
            rowTop = this.contentStart + this.firstRowOffset;
        } else {
            rowTop = this.contentStart + this.rowStride * row + (row > 0 && hasSectionTitle ? this.topInset : 0);
        }
        float rowLeft = this.horizontalPadding + (this.columnStride * (index % this.columns));
        return new AppLaunchInfo(new Dp(rowLeft), new Dp(rowTop));
    }
}
