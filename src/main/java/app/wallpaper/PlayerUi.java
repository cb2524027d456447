/*
 * The film player's on-screen parts: the position sync (the player goes to the item and position
 * the screen asks for, and the screen learns it is showing) and the controls overlay (the playlist
 * as rows under the time it was opened).
 */
package app.wallpaper;

import androidx.media3.common.Player;
import headless.Tree;
import headless.UiNode;
import java.time.LocalDateTime;
import java.util.List;

public final class PlayerUi {
    private PlayerUi() {}

    public static void syncPosition(Object player, Object scope, androidx.compose.runtime.MutableState visible,
            int index, long startPosition) {
        Player p = (Player) player;
        if (index >= 0 && index < p.getMediaItemCount()
                && (p.getCurrentMediaItemIndex() != index || startPosition > 0)) {
            p.seekTo(index, startPosition);
        }
        visible.setValue(Boolean.TRUE);
    }

    public static void controlsOverlay(boolean enabled, List items, LocalDateTime openedAt, Object state,
            Object callback, Object composer, int changed, int defaults) {
        if (!enabled) return;
        UiNode node = Tree.openNode(composer, "PlayerControls");
        node.text = openedAt == null ? null : TimeFormatter.INSTANCE.timeText(openedAt, (androidx.compose.runtime.Composer) composer);
        if (items != null) for (Object item : items) Tree.leaf(composer, "Text", String.valueOf(item));
        Tree.closeNode(composer);
    }
}
