/*
 * Resumption state for MediaLoader.loadBitmap. The bitmap and position survive suspension in
 * fields, and invokeSuspend re-enters loadBitmap with placeholder arguments and this continuation.
 */
package app.wallpaper;

import android.graphics.Bitmap;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class BitmapContinuation extends ContinuationImpl {
        public Bitmap bitmap;
        public Object result;
        public long position;
        public int label;

        public BitmapContinuation(Continuation continuation) {
            super(continuation);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            this.result = result;
            // The sign bit of label marks the call as a resume rather than a first entry.
            this.label |= Integer.MIN_VALUE;
            return MediaLoader.loadBitmap(null, 0, 0, this);
        }
    }
