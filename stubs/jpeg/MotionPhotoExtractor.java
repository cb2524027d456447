// media3's JpegMotionPhotoExtractor (package-private) under the name the app uses: media3's
// JpegExtractor without flags is that extractor, so this hands on to it.
package jpeg;

import androidx.media3.extractor.jpeg.JpegExtractor;

import java.io.IOException;
import java.io.UncheckedIOException;

import extractor.ContainerExtractor;
import extractor.InputSource;
import extractor.OutputSink;
import extractor.SeekPosition;

public final class MotionPhotoExtractor implements ContainerExtractor {
    public final JpegExtractor extractor = new JpegExtractor();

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
