/*
 * Exposes SystemClock.elapsedRealtime as a Supplier. The shared ELAPSED_REALTIME instance passes
 * owner class, name and signature to MethodReference, and invoke returns milliseconds since boot,
 * including deep sleep, as a boxed Long.
 */
package app.update;

import android.os.SystemClock;

import functions.Supplier;

import runtime.MethodReference;

public final class ElapsedRealtimeRef extends MethodReference implements Supplier {
    public static final ElapsedRealtimeRef ELAPSED_REALTIME = new ElapsedRealtimeRef(0, SystemClock.class, "elapsedRealtime", "elapsedRealtime()J", 0);

    public ElapsedRealtimeRef(int arity, Class cls, String str, String str2, int flags) {
        super(arity, cls, str, str2, flags);
    }

    @Override
    public final Object invoke() {
        return Long.valueOf(SystemClock.elapsedRealtime());
    }
}
