/*
 * The shelf's tile sizes under the name the grid measures use (the same values as HomeScreenKt's
 * constants, in dp), the section title's height and the room a label adds, and selecting a tile:
 * focus goes to the requester kept for the entry at the index (the last one when the index is past
 * the end).
 */
package app.wallpaper;

import app.apps.AppEntry;
import java.util.List;
import java.util.Map;

public final class TileUtils {
    private TileUtils() {}

    public static final float TileGap = 30;
    public static final float TileGapStart = TileGap;
    public static final float CardHeight = 80;
    public static final float ShelfHeight = 152;
    public static final float IconPadding = 28;
    public static final float IconPaddingEnd = IconPadding;
    public static final float SectionTitleHeight = 32;
    public static final float LabelExtra = 24;

    public static void selectTile(List<? extends AppEntry> items, Map<String, ?> requesters, int index) {
        if (items.isEmpty()) return;
        AppEntry entry = items.get(Math.max(0, Math.min(index, items.size() - 1)));
        Object requester = requesters.get(entry.key());
        if (requester instanceof T.t_2) ((T.t_2) requester).requestFocus();
    }

    /** Focus goes to the tile at start of the page once the scroll settles (the tiles' requesters are in the map). */
    public static void prefetchPage(List items, java.util.HashMap requesters, int start) {
        selectTile(items, requesters, start);
    }
}
