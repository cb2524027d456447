/*
 * The drag detection that PointerDispatchHandler kind 3 runs in a coroutine scope (kind 1): it
 * hands on to runDragGestures (AppListLoader.kt) with the node, the start step, the move step for
 * both the first move past slop and the later ones, and an end step: a finished drag goes to the
 * stop step (EffectLambda kind 12, which reads the velocity), a cancelled one is reported on the
 * node's event channel. The two o.w_2 callbacks are kept for the node.
 */
package app.wallpaper;

import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class AppListLoader implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PointerInputScope pointerScope;
    public final o.B_2 node;
    public final VelocityTrackerReset start;
    public final EffectLambda stop;
    public final o.w_2 first;
    public final o.w_2 second;
    public final FrameBinder move;

    public AppListLoader(PointerInputScope pointerScope, o.B_2 node, VelocityTrackerReset start, EffectLambda stop, o.w_2 first,
            o.w_2 second, FrameBinder move, Continuation completion, int kind) {
        this.pointerScope = pointerScope;
        this.node = node;
        this.start = start;
        this.stop = stop;
        this.first = first;
        this.second = second;
        this.move = move;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        DragEndHandler end = new DragEndHandler() {
            @Override
            public kotlin.Unit invoke(Boolean cancelled) {
                if (cancelled) {
                    if (node.events != null) kbridge.Channels.trySend(node.events, app.gesture.DragCancelled.INSTANCE);
                } else {
                    stop.a(new g0.s_2());
                }
                return kotlin.Unit.INSTANCE;
            }
        };
        return AppListLoaderKt.runDragGestures((CoroutineScope) scope, pointerScope, node, new app.pointer.PointerTracker(),
                start, move, move, end, (Continuation) completion);
    }
}
