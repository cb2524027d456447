/*
 * One item of a lazy row (EffectLambda kind 8): a node with the item's label, focusable (the first
 * item through the row's requester), whose focus makes the item the state's value.
 */
package app.row;

import java.util.List;

import androidx.compose.ui.focus.FocusState;
import headless.Mods;
import headless.Tree;
import headless.UiNode;

public final class RowItemContent implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public final List items;
    public final List labels;
    public final T.t_2 requester;
    public final C.h0_2 state;

    public RowItemContent(List items, List labels, T.t_2 requester, C.h0_2 state) {
        this.items = items;
        this.labels = labels;
        this.requester = requester;
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Object indexArg, Object composer, Object changed) {
        int index = ((Number) indexArg).intValue();
        Object item = items.get(index);
        Object label = labels.get(index);
        UiNode node = Tree.openNode(composer, "RowItem");
        node.text = label instanceof app.apps.AppEntry ? ((app.apps.AppEntry) label).label : String.valueOf(label);
        node.modifier = node.modifier.then(new Mods.Focus(index == 0 ? requester : null, focus -> {
            if (focus instanceof FocusState && ((FocusState) focus).isFocused()) state.setValue(item);
            return kotlin.Unit.INSTANCE;
        }));
        Tree.closeNode(composer);
        return kotlin.Unit.INSTANCE;
    }
}
