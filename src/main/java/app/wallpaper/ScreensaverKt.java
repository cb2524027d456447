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

    /**
     * The screensaver's film list: each item is a row, the selected one marked, and a click runs
     * onAction. Hidden (visible false) it emits nothing.
     */
    public static void screensaver(java.util.List items, Object selection, boolean enabled, boolean visible, Object style,
            kotlin.jvm.functions.Function0 onAction, Object composer, int changed) {
        if (!visible) return;
        headless.UiNode list = headless.Tree.openNode(composer, "Screensaver");
        if (enabled) list.modifier = list.modifier.then(new headless.Mods.Click(() -> { onAction.invoke(); return kotlin.Unit.INSTANCE; }));
        for (Object item : items) {
            headless.UiNode row = headless.Tree.leaf(composer, "Text", String.valueOf(item));
            if (item.equals(selection)) row.modifier = row.modifier.then(new headless.Mods.Note("selected", "true"));
        }
        headless.Tree.closeNode(composer);
    }
}
