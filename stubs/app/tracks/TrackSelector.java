// media3's DefaultTrackSelector under the name the app uses; parameters() hands on to getParameters().
package app.tracks;

import android.content.Context;

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

public class TrackSelector extends DefaultTrackSelector {
    public TrackSelector(Context context) {
        super(context);
    }

    public final DefaultTrackSelector.Parameters parameters() {
        return getParameters();
    }
}
