// media3's DefaultTrackSelector.Parameters.Builder (a final class) under the name the app uses,
// started from the given parameters. setMode(trackType) turns that track type off (the wallpaper
// player passes 1, C.TRACK_TYPE_AUDIO).
package app.tracks;

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

public class TrackParametersBuilder {
    public final DefaultTrackSelector.Parameters.Builder builder;

    public TrackParametersBuilder(DefaultTrackSelector.Parameters parameters) {
        this.builder = parameters.buildUpon();
    }

    public final TrackParametersBuilder setMode(int trackType) {
        builder.setTrackTypeDisabled(trackType, true);
        return this;
    }
}
