// media3's Extractor under the name the app uses. The app's extractors take InputSource, OutputSink
// and SeekPosition; the real calls hand on to them. unwrap is getUnderlyingImplementation and
// getFormats is getSniffFailureDetails.
package extractor;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;

public interface ContainerExtractor extends Extractor {
    /** The app's extractors declare no IOException here: one comes out wrapped as UncheckedIOException. */
    boolean sniff(InputSource input);

    void init(OutputSink output);

    int read(InputSource input, SeekPosition seekPosition) throws IOException;

    default ContainerExtractor unwrap() {
        return this;
    }

    default List getFormats() {
        return Extractor.super.getSniffFailureDetails();
    }

    @Override
    default boolean sniff(ExtractorInput input) throws IOException {
        try {
            return sniff(InputSource.of(input));
        } catch (UncheckedIOException e) {
            throw e.getCause();
        }
    }

    @Override default void init(ExtractorOutput output) { init(OutputSink.of(output)); }
    @Override default int read(ExtractorInput input, PositionHolder holder) throws IOException { return read(InputSource.of(input), new SeekPosition(holder)); }
    @Override default Extractor getUnderlyingImplementation() { return unwrap(); }
    @Override @SuppressWarnings("unchecked") default List getSniffFailureDetails() { return getFormats(); }
}
