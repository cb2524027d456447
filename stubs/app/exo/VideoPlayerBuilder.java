// media3's ExoPlayer.Builder (a final class) under the name the app uses: build() gives a
// VideoPlayerImpl with an app.tracks.TrackSelector.
package app.exo;

import android.content.Context;

public class VideoPlayerBuilder {
    public final Context context;

    public VideoPlayerBuilder(Context context) {
        this.context = context;
    }

    public VideoPlayerImpl build() {
        return new VideoPlayerImpl(context);
    }
}
