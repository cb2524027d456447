// media3's ExoPlayerImpl (package-private and final in media3) under its obfuscated name: a
// SimpleExoPlayer, which hands every call on to a real ExoPlayerImpl. u is its listener set.
// The app's other player names are subtypes of this class or interfaces it carries, so one player
// object passes every cast; build players with app.exo.VideoPlayerBuilder.
package q1;

import android.content.Context;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.SimpleExoPlayer;

import java.util.List;

import app.media.MediaEntry;
import app.tracks.TrackSelector;

@SuppressWarnings("deprecation")
public class E_2 extends SimpleExoPlayer implements K1.e_2 {
    public final ListenerSet u = new ListenerSet();

    public E_2(Context context) {
        this(new SimpleExoPlayer.Builder(context).setTrackSelector(new TrackSelector(context)));
    }

    protected E_2(SimpleExoPlayer.Builder builder) {
        super(builder);
    }

    /** Items may be the app's media entries or media3's items. */
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void setMediaItems(List mediaItems, int startIndex, long startPositionMs) {
        super.setMediaItems(MediaEntry.items(mediaItems), startIndex, startPositionMs);
    }

    /** The player's listener set as the app reaches it: a and add both add a listener. */
    public final class ListenerSet {
        public void a(Player.Listener listener) {
            addListener(listener);
        }

        public void add(Player.Listener listener) {
            addListener(listener);
        }
    }
}
