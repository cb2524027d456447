/*
 * Continuation that resumes WallpaperFilm.leaveOnFrame, passing itself back as that function's
 * continuation argument.
 */
package app.wallpaper;

import android.content.Context;
import android.graphics.Bitmap;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.motion.CollectorRef;
import app.player.Player;
import app.state.MutableState;

public final class SuspendContinuationImpl extends ContinuationImpl {
    public Context appContext;
    public CollectorRef dataLoader;
    public Object result;
    public MutableState sourceHolder;
    public Player sourceState;
    public int stateBits;
    public String path;
    public Bitmap bitmap;
    public long startTime;
    public long endTime;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The resumed value is stored, and the sign bit of stateBits is set, before leaveOnFrame
        // is re-entered. In the usual coroutine convention that bit marks a resumption, which is
        // why the other arguments can be null.
        this.stateBits |= Integer.MIN_VALUE;
        return WallpaperFilm.leaveOnFrame(null, null, null, null, null, null, this);
    }

    public SuspendContinuationImpl(final Continuation continuation) {
        super(continuation);
    }
}
