// media3's DefaultTrackSelector.Parameters (a final class) under the name the app uses.
package app.tracks;

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

public class TrackParameters {
    public final DefaultTrackSelector.Parameters value;

    public TrackParameters(TrackParametersBuilder builder) {
        this.value = builder.builder.build();
    }
}
