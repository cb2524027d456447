/*
 * The modifier node of LatestBringIntoViewElement: it keeps the latest scroll state of the column
 * it sits in, so bringing a focused row into view scrolls that state. Headless nothing is laid
 * out, so the node only holds the state.
 */
package settings;

public final class LatestBringIntoViewNode extends O.l_2 {
    public n.U_2 scrollState;

    public LatestBringIntoViewNode(n.U_2 scrollState) {
        this.scrollState = scrollState;
    }
}
