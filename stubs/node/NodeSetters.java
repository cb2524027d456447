/* Stands for androidx.compose.ui.node.ComposeUiNode.Companion: node factory and setters. */
package node;

import headless.NodeFactory;
import headless.NodeSetter;

public final class NodeSetters {
    private NodeSetters() {}
    public static final NodeFactory nodeFactory = NodeFactory.LAYOUT;
    public static final NodeSetter setMeasurePolicy = NodeSetter.MEASURE_POLICY, setLocalMap = NodeSetter.LOCALS,
            setCompositeKeyHash = NodeSetter.KEY_HASH, setModifier = NodeSetter.MODIFIER;
}
