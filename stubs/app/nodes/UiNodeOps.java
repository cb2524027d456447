/* Stands for androidx.compose.ui.node.ComposeUiNode.Companion: node factory and setters. */
package app.nodes;

import headless.NodeFactory;
import headless.NodeSetter;

public final class UiNodeOps {
    private UiNodeOps() {}
    public static final NodeFactory factory = NodeFactory.LAYOUT;
    public static final NodeSetter setMeasurePolicy = NodeSetter.MEASURE_POLICY, setLocals = NodeSetter.LOCALS,
            setKeyHash = NodeSetter.KEY_HASH, setModifier = NodeSetter.MODIFIER;
}
