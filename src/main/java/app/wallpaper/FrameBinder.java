/*
 * A drag's moves (kind 6: PointerDispatchHandler kind 3): each movement is added to the position
 * held by reference (it starts where the node stands), and the tracker notes the move's time.
 */
package app.wallpaper;

import androidx.compose.ui.input.pointer.PointerInputChange;

public final class FrameBinder implements app.gesture.DragAction {
    public final o.B_2 node;
    public final kotlin.jvm.internal.Ref.LongRef position;
    public final app.kids.ProfileState tracker;
    public final int kind;

    public FrameBinder(o.B_2 node, kotlin.jvm.internal.Ref.LongRef position, app.kids.ProfileState tracker, int kind) {
        this.node = node;
        this.position = position;
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public void onDrag(PointerInputChange change, long delta) {
        float x = Float.intBitsToFloat((int) (position.element >> 32)) + Float.intBitsToFloat((int) (delta >> 32));
        float y = Float.intBitsToFloat((int) position.element) + Float.intBitsToFloat((int) delta);
        position.element = ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
        tracker.a = change.getUptimeMillis();
    }
}
