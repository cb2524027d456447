// media3's TrackOutput under the name the app uses.
package extract;

public interface TrackSink extends androidx.media3.extractor.TrackOutput {
}
