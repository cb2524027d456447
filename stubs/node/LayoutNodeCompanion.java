/* Stands for androidx.compose.ui.node.ComposeUiNode.Companion: node factory and setters. */
package node;

import headless.NodeFactory;
import headless.NodeSetter;

public final class LayoutNodeCompanion {
    private LayoutNodeCompanion() {}
    public static final NodeFactory constructor = NodeFactory.LAYOUT;
    public static final NodeSetter setMeasurePolicy = NodeSetter.MEASURE_POLICY, setCompositionLocalMap = NodeSetter.LOCALS,
            setCompositeKeyHash = NodeSetter.KEY_HASH, setModifier = NodeSetter.MODIFIER;
}
