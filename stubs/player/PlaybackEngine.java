// media3's ExoPlayer under another name the app uses; setClips hands on to setMediaItems.
package player;

import java.util.List;

public interface PlaybackEngine extends androidx.media3.exoplayer.ExoPlayer {
    default void setClips(List clips, int startIndex, long startPositionMs) {
        setMediaItems(app.media.MediaEntry.items(clips), startIndex, startPositionMs);
    }
}
