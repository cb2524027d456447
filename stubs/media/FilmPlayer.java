// media3's ExoPlayerImpl under another name the app uses: listeners is its listener set.
package media;

import android.content.Context;
import android.view.SurfaceView;

import androidx.media3.exoplayer.SimpleExoPlayer;

@SuppressWarnings("deprecation")
public class FilmPlayer extends q1.E_2 {
    public final ListenerSet listeners = u;

    public FilmPlayer(Context context) {
        super(context);
    }

    protected FilmPlayer(SimpleExoPlayer.Builder builder) {
        super(builder);
    }

    public final int currentIndex() {
        return getCurrentMediaItemIndex();
    }

    public final void setSurfaceView(SurfaceView view) {
        setVideoSurfaceView(view);
    }

    public final void clearSurfaceView(SurfaceView view) {
        clearVideoSurfaceView(view);
    }
}
