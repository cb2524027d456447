/*
 * Callbacks on a draggable's controller (kind 20: a tap at a position, from LaunchBlock). The
 * controller (n.t_2) takes its gestures through its own loop (n.s_2); the tap is noted on it.
 */
package app.state;

public final class ReadableCallback implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final n.t_2 controller;
    public Object lastTap;

    public ReadableCallback(int kind, n.t_2 controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public Object invoke(Object position) {
        lastTap = position;
        return kotlin.Unit.INSTANCE;
    }
}
