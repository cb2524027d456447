/* Stands for androidx.compose.ui.node.ComposeUiNode.Companion: node factory and setters. */
package app.node;

import headless.NodeFactory;
import headless.NodeSetter;

public final class NodeOps {
    private NodeOps() {}
    public static final NodeFactory NODE_FACTORY = NodeFactory.LAYOUT;
    public static final NodeSetter MEASURE_POLICY_SETTER = NodeSetter.MEASURE_POLICY, LOCALS_SETTER = NodeSetter.LOCALS,
            KEY_HASH_SETTER = NodeSetter.KEY_HASH, MODIFIER_SETTER = NodeSetter.MODIFIER;
    public static NodeFactory nodeFactory() { return NODE_FACTORY; }
    public static NodeSetter measurePolicySetter() { return MEASURE_POLICY_SETTER; }
    public static NodeSetter localsSetter() { return LOCALS_SETTER; }
    public static NodeSetter keyHashSetter() { return KEY_HASH_SETTER; }
    public static NodeSetter modifierSetter() { return MODIFIER_SETTER; }
}
