// media3's ExtractorOutput under another name the app uses: openTrack, finishTracks and
// applySeekTable are track, endTracks and seekMap.
package extract;

import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.TrackOutput;

public interface OutputTarget extends ExtractorOutput {
    TrackSink openTrack(int id, int type);

    void finishTracks();

    void applySeekTable(SeekTable seekTable);

    @Override default TrackOutput track(int id, int type) { return openTrack(id, type); }
    @Override default void endTracks() { finishTracks(); }
    @Override default void seekMap(SeekMap seekMap) { applySeekTable(SeekTable.of(seekMap)); }
}
