/*
 * Every node-factory alias (ComposeUiNode.Constructor under the first-commit names): the headless
 * composer asks it for the kind of node to record; it never builds a LayoutNode.
 */
package headless;

public final class NodeFactory implements m0.w_2, app.node.ComposeNodeFactory, app.node.NodeConstructor,
        app.node.NodeFactory, app.nodes.NodeFactory, node.ComposeNodeFactory, ui.node.ComposeNodeFactory,
        uinode.NodeFactory, RealNodes.NodeKind {
    public static final NodeFactory LAYOUT = new NodeFactory("Layout");
    private final String kind;

    public NodeFactory(String kind) { this.kind = kind; }

    @Override public String kind() { return kind; }

    @Override public Object invoke() { return new UiNode(kind); }
}
