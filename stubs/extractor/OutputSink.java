// media3's ExtractorOutput under the name the app's extractors use; of() lets a real output through.
package extractor;

import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.TrackOutput;

public interface OutputSink extends ExtractorOutput {
    static OutputSink of(ExtractorOutput output) {
        if (output instanceof OutputSink) {
            return (OutputSink) output;
        }
        return new OutputSink() {
            @Override public TrackOutput track(int id, int type) { return output.track(id, type); }
            @Override public void endTracks() { output.endTracks(); }
            @Override public void seekMap(SeekMap seekMap) { output.seekMap(seekMap); }
        };
    }
}
