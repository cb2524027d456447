/*
 * One cell of the home grid that GridContentLambda registers (LazyGrid item content): the entry's
 * tile with its label when labels are shown and, while the home is visible (compact, MainScreen's
 * homeVisible), focusable through the entry's requester (focus makes its index the current one)
 * and clickable, which hands the entry and its index to onItemAction. The drag and hover states
 * are shared by all cells; sizes are carried for the renderer.
 */
package app.wallpaper;

import java.util.HashMap;
import java.util.List;

import androidx.compose.ui.focus.FocusState;
import app.home.HomeViewModel;
import headless.Mods;
import headless.Tree;
import headless.UiNode;

public final class GridItemContent implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public final List items;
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

    public GridItemContent(List items, boolean showLabels, float itemWidth, float itemHeight, boolean compact,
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
    public Object invoke(Object scope, Object indexArg, Object composer, Object changed) {
        int index = ((Number) indexArg).intValue();
        Object item = items.get(index);
        Object key = new app.grid.GridLambda(22).invoke(item);
        UiNode cell = Tree.openNode(composer, "GridItem");
        cell.text = showLabels ? (item instanceof app.apps.AppEntry ? ((app.apps.AppEntry) item).label : String.valueOf(item)) : null;
        cell.modifier = !compact ? androidx.compose.ui.Modifier.Companion : androidx.compose.ui.Modifier.Companion
                .then(new Mods.Focus(requesters == null ? null : requesters.get(key), state -> {
                    if (state instanceof FocusState && ((FocusState) state).isFocused()) indexState.setValue(index);
                    return kotlin.Unit.INSTANCE;
                }))
                .then(new Mods.Click(() -> {
                    onItemAction.f(item, index);
                    return kotlin.Unit.INSTANCE;
                }));
        Tree.closeNode(composer);
        return kotlin.Unit.INSTANCE;
    }
}
