// media3's BasePlayer under the name the app uses (an interface over Player, so that one player
// object can carry every alias); currentItem() is the current media item.
package app.exo.base;

import app.media.MediaEntry;

public interface PlayerBase extends androidx.media3.common.Player {
    default MediaEntry currentItem() {
        return MediaEntry.of(getCurrentMediaItem());
    }
}
