// media3's ExtractorInput under the name the app's extractors use; of() lets a real input through.
package extractor;

import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ForwardingExtractorInput;

public interface InputSource extends ExtractorInput {
    static InputSource of(ExtractorInput input) {
        return input instanceof InputSource ? (InputSource) input : new Forwarding(input);
    }

    final class Forwarding extends ForwardingExtractorInput implements InputSource {
        Forwarding(ExtractorInput input) {
            super(input);
        }
    }
}
