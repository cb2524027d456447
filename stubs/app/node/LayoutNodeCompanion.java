/* Stands for androidx.compose.ui.node.ComposeUiNode.Companion: node factory and setters. */
package app.node;

import headless.NodeFactory;
import headless.NodeSetter;

public final class LayoutNodeCompanion {
    private LayoutNodeCompanion() {}
    public static final NodeFactory Constructor = NodeFactory.LAYOUT, constructor = Constructor;
    public static final NodeSetter SetMeasurePolicy = NodeSetter.MEASURE_POLICY, setMeasurePolicy = SetMeasurePolicy;
    public static final NodeSetter SetLocals = NodeSetter.LOCALS, setLocals = SetLocals, setCompositionLocalMap = SetLocals;
    public static final NodeSetter SetCompositeKeyHash = NodeSetter.KEY_HASH, setCompositeKeyHash = SetCompositeKeyHash, setKeyHash = SetCompositeKeyHash;
    public static final NodeSetter SetModifier = NodeSetter.MODIFIER, setModifier = SetModifier;
}
