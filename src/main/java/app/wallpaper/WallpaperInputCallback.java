/*
 * Listens to a TvView's input events and mirrors them into three shared state holders that the UI
 * reads. Every event drives connected: only a video-available event sets it true. Losing video
 * also records whether the reason code was 2.
 */
package app.wallpaper;

import android.media.tv.TvView;
import app.checks.Intrinsics;
import app.logging.Log2;
import app.state.MutableIntHolder;
import app.state.MutableState;

public final class WallpaperInputCallback extends TvView.TvInputCallback {
    public final MutableState connected;
    public final MutableIntHolder renderer;
    public final MutableState videoAvailable;

    public WallpaperInputCallback(C.h0_2 connected, C.n0_2 renderer, C.h0_2 videoAvailable) {
        this((MutableState) connected, (MutableIntHolder) renderer, (MutableState) videoAvailable);
    }

    public WallpaperInputCallback(MutableState connected, MutableIntHolder renderer, MutableState videoAvailable) {
        this.connected = connected;
        this.renderer = renderer;
        this.videoAvailable = videoAvailable;
    }

    @Override
    public final void onConnectionFailed(String inputId) {
        // Each callback rejects a null input id before touching state.
        Intrinsics.checkNotNullParameter(inputId, "id");
        String message = "input wallpaper: could not connect to ".concat(inputId);
        Log2.d(message);
        // A failed connection is logged with the input id, whereas a plain disconnect in
        // onDisconnected is not.
        this.connected.setValue(Boolean.valueOf(false));
    }

    @Override
    public final void onDisconnected(String inputId) {
        Intrinsics.checkNotNullParameter(inputId, "id");
        this.connected.setValue(Boolean.valueOf(false));
    }

    @Override
    public final void onVideoAvailable(String inputId) {
        Intrinsics.checkNotNullParameter(inputId, "id");
        this.connected.setValue(Boolean.valueOf(true));
        // The renderer counter is reset to 0 each time a picture appears.
        this.renderer.setIntValue(0);
    }

    @Override
    public final void onVideoUnavailable(String inputId, int reason) {
        Intrinsics.checkNotNullParameter(inputId, "id");
        Log2.d("input wallpaper: no picture from " + inputId + " (reason " + reason + ")");
        this.connected.setValue(Boolean.valueOf(false));
        // Only reason code 2 makes videoAvailable true. Every other reason stores false, and
        // connected is cleared in all cases.
        this.videoAvailable.setValue(Boolean.valueOf(reason == 2));
    }
}
