/*
 * Resumes a suspended ScreensaverPictures.preparePicture call: invokeSuspend records the incoming result,
 * flags label, and calls preparePicture on the delegate given at construction with itself as the
 * last argument.
 */
package app.wallpaper;

public final class HomeProcessContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ScreensaverPictures delegate;
    public Object result;
    public int label;

    public HomeProcessContinuation(ScreensaverPictures service, kotlin.coroutines.jvm.internal.ContinuationImpl c) {
        super(c);
        this.delegate = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.delegate.preparePicture(null, null, 0L, this);
    }
}
