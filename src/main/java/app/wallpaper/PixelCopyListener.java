/*
 * Connects PixelCopy's finish callback to a pending result. The status code is passed unchanged to
 * complete, so whoever waits on continuation receives it.
 */
package app.wallpaper;

import android.view.PixelCopy;
import async.PendingResult;

public final class PixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
        public final PendingResult continuation;

        public PixelCopyListener(PendingResult continuation) {
            this.continuation = continuation;
        }

        @Override
        public final void onPixelCopyFinished(int result) {
            continuation.complete(result);
        }
    }
