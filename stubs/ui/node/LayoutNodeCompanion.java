/* Stands for androidx.compose.ui.node.ComposeUiNode.Companion: node factory and setters. */
package ui.node;

import headless.NodeFactory;
import headless.NodeSetter;

public final class LayoutNodeCompanion {
    private LayoutNodeCompanion() {}
    /**
     * Headless constants stand in for the real companion's node constructor.
     */
    public static final NodeFactory factory = NodeFactory.LAYOUT;
    public static final NodeSetter setMeasurePolicy = NodeSetter.MEASURE_POLICY, setCompositionLocals = NodeSetter.LOCALS,
            setKeyHash = NodeSetter.KEY_HASH, setModifier = NodeSetter.MODIFIER;
}
