/*
 * Carries text, two times, index, count and a label for VideoWallpaperHelper.load. Resuming stores
 * the result, sets the label's top bit and calls load again with this object.
 */
package app.wallpaper;

public final class LoadContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String text;
    public long startTime;
    public long endTime;
    public int index;
    public int count;
    public Object result;
    public int label;

    public LoadContinuation2(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit is set in addition to the lower label bits, which keep their value; load is
        // then called with null and zero arguments plus this object.
        this.label |= 0x80000000;
        return VideoWallpaperHelper.load(null, null, 0L, 0, 0, this);
    }
}
