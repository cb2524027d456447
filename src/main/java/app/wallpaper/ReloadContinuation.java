/*
 * Resumption state for MediaLoader.reload. invokeSuspend stores the result, sets the label's sign
 * bit to mark a resume, and re-enters reload with this continuation.
 */
package app.wallpaper;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ReloadContinuation extends ContinuationImpl {
        public Object result;
        public int label;

        public ReloadContinuation(Continuation continuation) {
            super(continuation);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            this.result = result;
            this.label |= Integer.MIN_VALUE;
            return MediaLoader.reload(null, this);
        }
    }
