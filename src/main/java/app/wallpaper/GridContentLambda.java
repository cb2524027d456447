/*
 * Grid content builder that registers one entry per item with the grid scope. It hands grid.c.a
 * the item count and a v.f_2 built from four parts: a key transform over GridLambda kind 22,
 * v.g_2.d, an ItemTypeLambda of kind 0, and a K.d_2 wrapping a GridItemContent. That
 * GridItemContent receives every captured value. The index, drag delta and hover index state
 * holders are passed on as the same objects, so all items read and write shared state.
 */
package app.wallpaper;

import app.grid.GridLambda;
import app.home.HomeViewModel;
import java.util.HashMap;
import java.util.List;

public final class GridContentLambda implements m3.c_2 {
    public final Object items;
    public final boolean showLabels;
    public final float itemWidth;
    public final float itemHeight;
    public final boolean compact;
    public final HomeViewModel viewModel;
    public final String title;
    public final String label;
    public final m3.e_2 onItemAction;
    public final HashMap requesters;
    public final C.h0_2 indexState;
    public final C.h0_2 dragDeltaState;
    public final C.h0_2 hoverIndexState;

    public GridContentLambda(List items, boolean showLabels, float itemWidth, float itemHeight, boolean compact,
            HomeViewModel viewModel, String title, String label, m3.e_2 onItemAction, HashMap requesters,
            C.h0_2 indexState, C.h0_2 dragDeltaState, C.h0_2 hoverIndexState) {
        this.items = items;
        this.showLabels = showLabels;
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
        this.compact = compact;
        this.viewModel = viewModel;
        this.title = title;
        this.label = label;
        this.onItemAction = onItemAction;
        this.requesters = requesters;
        this.indexState = indexState;
        this.dragDeltaState = dragDeltaState;
        this.hoverIndexState = hoverIndexState;
    }

    @Override
    public final Object a(Object arg) {
        v.g_2 grid = (v.g_2) arg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(grid, "$this$LazyVerticalGrid");
        GridLambda keyFactory = new GridLambda(22);
        Object items = this.items;
        // The count is taken once here, and the same list object goes to the key, type and content
        // parts, so the list must not change size between registration and use.
        int itemsCount = ((List) items).size();
        C.Z_2 keyTransform = new C.Z_2(keyFactory, 1, items);
        ItemTypeLambda contentType = new ItemTypeLambda(0, (List) items);
        GridItemContent rowContent;
        rowContent = new GridItemContent((List) items, showLabels, itemWidth, itemHeight, compact, viewModel, title,
                label, onItemAction, requesters, indexState, dragDeltaState, hoverIndexState);
        K.d_2 composableLambda = new K.d_2(-1117249557, true, rowContent);
        grid.c.a(itemsCount, new v.f_2(keyTransform, v.g_2.d, contentType, composableLambda));
        return kotlin.Unit.INSTANCE;
    }
}
