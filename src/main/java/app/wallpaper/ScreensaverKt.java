/*
 * The local screensaver video's shared state. setReady tells the screen whether a frame is up
 * (so the picture behind can give way). handlePlaybackFailure recovers from a player error: the
 * screen is no longer ready, and while the player has moved through fewer videos than the list holds
 * (tries counts its moves) it goes on to the next video; otherwise onError runs (the screensaver
 * falls back to pictures).
 */
package app.wallpaper;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.media3.common.Player;

public final class ScreensaverKt {
    private ScreensaverKt() {}

    public static void setReady(MutableState state, boolean ready) {
        state.setValue(ready);
    }

    public static void handlePlaybackFailure(Player player, kotlin.jvm.functions.Function0 onError, MutableState ready,
            MutableIntState tries) {
        setReady(ready, false);
        int count = player.getMediaItemCount();
        if (count > 1 && tries.getIntValue() < count) {
            player.seekToNextMediaItem();
            player.prepare();
            player.play();
        } else {
            onError.invoke();
        }
    }
}
