/*
 * For the queue's current uri, opens the extractor and then starts thumbnail updates driven by a
 * ThumbnailLoader. Nothing runs without a current entry or when workerState or workerEnabled is
 * false.
 */
package app.wallpaper

import android.content.Context
import android.view.SurfaceView
import androidx.compose.runtime.MutableState
import app.coins.CoinGate
import kotlinx.coroutines.CoroutineScope

class InterstitialLoader(
    private val queue: PlaybackQueue,
    private val workerState: Boolean,
    private val extractor: FrameExtractor,
    private val workerEnabled: MutableState<Boolean>,
    private val hasMoved: MutableState<Any?>,
    private val context: Context,
    private val settings: MutableState<Any?>,
    private val surfaceState: MutableState<SurfaceView?>,
    private val thumbnailState: MutableState<Thumbnail?>
) {
    suspend fun invoke(scope: CoroutineScope) {
        val url = queue.current()?.uri ?: return
        if (!workerState) { return; }
        if (!workerEnabled.value) { return; }
        // The open is attempted only when decoderUnsupported is exactly false, so null skips it,
        // and only while decoderOpening and CoinGate.isBlocked are both false; runExclusive runs
        // it under the "open" key.
        if (decoderUnsupported == false && !decoderOpening && !CoinGate.isBlocked()) {
            extractor.runExclusive("open") { extractor.open(url) }
        }
        val loader = ThumbnailLoader(context, extractor, url, surfaceState, thumbnailState, queue)
        runThumbnailUpdates(
            { hasMoved.value },
            { },
            { onThumbnailUnavailable(context, settings) },
            loader::invoke
        )
    }
}
