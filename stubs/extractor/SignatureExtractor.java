// media3's SingleSampleExtractor (a final class) under the name the app uses: reads a whole file
// with the given signature as one sample of the given type, through the real extractor.
package extractor;

import androidx.media3.extractor.SingleSampleExtractor;

import java.io.IOException;
import java.io.UncheckedIOException;

public final class SignatureExtractor implements ContainerExtractor {
    public final SingleSampleExtractor extractor;

    public SignatureExtractor(int fileSignature, int fileSignatureLength, String sampleMimeType) {
        this.extractor = new SingleSampleExtractor(fileSignature, fileSignatureLength, sampleMimeType);
    }

    @Override
    public boolean sniff(InputSource input) {
        try {
            return extractor.sniff(input);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override public void init(OutputSink output) { extractor.init(output); }
    @Override public int read(InputSource input, SeekPosition seekPosition) throws IOException { return extractor.read(input, seekPosition.holder); }
    @Override public void seek(long position, long timeUs) { extractor.seek(position, timeUs); }
    @Override public void release() { extractor.release(); }
}
