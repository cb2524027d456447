/*
 * How stand-in composables emit nodes onto the headless composer's tree: open a node of a kind,
 * set its text or modifier, run its content, close it. Given the headless composer, the node is
 * a node group of its slot table (kept across recompositions, so focus stays on it); without one
 * (null or another composer) these calls build on a tree of their own per thread.
 */
package headless;

import java.util.ArrayDeque;
import java.util.Deque;

public final class Tree {
    private Tree() {}

    private static final ThreadLocal<Deque<UiNode>> OPEN = ThreadLocal.withInitial(() -> {
        Deque<UiNode> d = new ArrayDeque<>();
        d.push(new UiNode("Root"));
        return d;
    });

    /** Opens a child of the current node; it stays current until closeNode. */
    public static UiNode openNode(Object composer, String kind) {
        if (composer instanceof HeadlessComposer) return ((HeadlessComposer) composer).openNode(kind);
        UiNode node = new UiNode(kind);
        OPEN.get().peek().add(node);
        OPEN.get().push(node);
        return node;
    }

    public static void closeNode(Object composer) {
        if (composer instanceof HeadlessComposer) { ((HeadlessComposer) composer).endNode(); return; }
        OPEN.get().pop();
    }

    /** A childless node, for text, images and spacers. */
    public static UiNode leaf(Object composer, String kind, String text) {
        UiNode node = openNode(composer, kind);
        node.text = text;
        closeNode(composer);
        return node;
    }
}
