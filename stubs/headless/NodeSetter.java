/*
 * Every node-setter alias (ComposeUiNode.SetModifier, SetMeasurePolicy, ... under the first-commit
 * names). Set through the composer (Updater.set), the value is recorded on the current UiNode.
 */
package headless;

import kotlin.Unit;

public final class NodeSetter implements m0.d_2, app.node.KeyHashSetter, app.node.NodeSetter, app.nodes.NodeUpdater,
        node.NodeUpdateAction, ui.node.NodeSetter, uinode.KeyHashSetter {
    public static final NodeSetter MEASURE_POLICY = new NodeSetter("measurePolicy");
    public static final NodeSetter LOCALS = new NodeSetter("locals");
    public static final NodeSetter KEY_HASH = new NodeSetter("keyHash");
    public static final NodeSetter MODIFIER = new NodeSetter("modifier");
    public final String what;

    private NodeSetter(String what) { this.what = what; }

    @Override public Unit invoke(Object node, Object value) {
        if (node instanceof UiNode && value instanceof androidx.compose.ui.Modifier) RealNodes.readModifier((UiNode) node, (androidx.compose.ui.Modifier) value);
        return Unit.INSTANCE;
    }
}
