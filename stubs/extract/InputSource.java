// media3's ExtractorInput under another name the app uses.
package extract;

public interface InputSource extends androidx.media3.extractor.ExtractorInput {
}
