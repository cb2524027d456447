/* Stands for androidx.compose.ui.node.ComposeUiNode.Companion: node factory and setters. */
package uinode;

import headless.NodeFactory;
import headless.NodeSetter;

public final class NodeOps {
    private NodeOps() {}
    /**
     * These are plain methods here, whereas the real companion exposes them as Kotlin properties.
     */
    public static NodeFactory factory() { return NodeFactory.LAYOUT; }
    public static NodeSetter measurePolicySetter() { return NodeSetter.MEASURE_POLICY; }
    public static NodeSetter localMapSetter() { return NodeSetter.LOCALS; }
    public static NodeSetter keyHashSetter() { return NodeSetter.KEY_HASH; }
    public static NodeSetter modifierSetter() { return NodeSetter.MODIFIER; }
}
