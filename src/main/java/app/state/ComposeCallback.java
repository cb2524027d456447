/*
 * Draw callbacks over a value (kind 13: the shape indicator's canvas over its info pair). The
 * headless composer neither lays out nor draws, so the canvas never calls it with a DrawScope;
 * the info is kept for the tree.
 */
package app.state;

public final class ComposeCallback implements functions.Action {
    public final int kind;
    public final Object info;

    public ComposeCallback(int kind, Object info) {
        this.kind = kind;
        this.info = info;
    }

    @Override
    public Object invoke(Object drawScope) {
        return kotlin.Unit.INSTANCE;
    }
}
