/*
 * Recomposes the progress ring for a stored host and duration: f only casts its integer argument,
 * derives flags from 1 via C.b_2.B and passes the composer along.
 */
package app.wallpaper;

public final class DurationAction implements m3.e_2 {
    public final DisplayState host;
    public final long duration;

    public DurationAction(DisplayState host, long duration, int flags) {
        this.host = host;
        this.duration = duration;
    }

    @Override
    public final Object f(Object arg, Object arg2) {
        C.u_2 composer = (C.u_2) arg;
        ((Integer) arg2).getClass();
        int i = C.b_2.B(1);
        ProgressRingKt.ProgressRing(host, duration, composer, i);
        return kotlin.Unit.INSTANCE;
    }
}
