/* A drag's start (kind 4: PointerDispatchHandler kind 3): the shared velocity tracker starts afresh. */
package app.wallpaper;

import androidx.compose.ui.input.pointer.PointerInputChange;

/**
 * Zeroes field a of the shared tracker at every drag start and returns Unit.
 */
public final class VelocityTrackerReset implements DragStartHandler {
    public final o.B_2 node;
    public final int kind;
    public final app.kids.ProfileState tracker;

    public VelocityTrackerReset(o.B_2 node, int kind, app.kids.ProfileState tracker) {
        this.node = node;
        this.kind = kind;
        this.tracker = tracker;
    }

    @Override
    public kotlin.Unit invoke(PointerInputChange down) {
        // The down change is not consulted, so every start resets, wherever it lands.
        tracker.a = 0L;
        return kotlin.Unit.INSTANCE;
    }
}
