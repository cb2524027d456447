/* Stands for a drag detector callback on a draggable node (kind 0 stop, 1 cancel) under its R8 name. */
package o;

public final class w_2 {
    public final Object node;
    public final int kind;

    public w_2(Object node, int kind) {
        this.node = node;
        this.kind = kind;
    }
}
