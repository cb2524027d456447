/* Stands for androidx.compose.ui.node.ComposeUiNode.Companion (R8 name): node factory and setters. */
package m0;

import headless.NodeFactory;
import headless.NodeSetter;

public final class e_2 {
    private e_2() {}
    public static final w_2 b = NodeFactory.LAYOUT;
    public static final d_2 c = NodeSetter.MODIFIER;
    public static final d_2 d = NodeSetter.LOCALS;
    public static final d_2 e = NodeSetter.MEASURE_POLICY;
    public static final d_2 f = NodeSetter.KEY_HASH;
}
